/* Stand-in for the photo-filter library's native part: EditActivity loads it by name, and the
   filter work is done in Java (com.zomato.photofilters.imageprocessors.Filter), so it exports nothing. */
int native_image_processor_stand_in;
