package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class;

import java.io.Serializable;

/**
 * Serializable type with no fields, so its instances hold no state.
 */
public class BubblePropertyModel implements Serializable {
}
