/*
 * Lists the five built-in sticker category names, one tab each.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

public class Constant {

    public static String categoryNames[] = {"Mix","Funny","Emoji","Love","Text"};

    public Constant() {
    }
}
