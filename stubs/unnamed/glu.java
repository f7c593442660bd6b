package unnamed;

/** Realtime-database replacement (ValueEventListener): the data, or why it could not be read. */
public interface glu {
  void a(glf dataSnapshot);

  void a(glg databaseError);
}
