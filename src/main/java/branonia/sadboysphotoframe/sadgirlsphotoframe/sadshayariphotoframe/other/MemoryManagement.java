/*
 * Declares an empty public class with no fields or methods.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other;

public class MemoryManagement
{
}
