/*
 * Builds Android color filters for hue, exposure, RGB scaling, contrast, saturation and
 * brightness. Each public filter method starts from a new identity ColorMatrix, passes it to the
 * matching apply method and wraps the result in a ColorMatrixColorFilter. All apply methods except
 * applyRgbScale post-concatenate onto the given matrix, so a caller can stack several adjustments
 * on one matrix in order; applyRgbScale overwrites the matrix instead. Brightness, hue, contrast
 * and saturation inputs are first clamped to a symmetric range, and a zero value then leaves the
 * matrix untouched.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.colorAdjustment;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;

public class ColorFilterGenerator {


    public static ColorFilter hueFilter(float value)
    {
        ColorMatrix cm = new ColorMatrix();
        applyHue(cm, value);
        return new ColorMatrixColorFilter(cm);
    }

    public static ColorFilter exposureFilter(float value)
    {
        ColorMatrix cm = new ColorMatrix();
        applyExposure(cm, value);
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Channel arguments are bytes from 0 to 255. The fresh matrix is overwritten, so the filter
     * holds only this scale.
     */
    public static ColorFilter rgbScaleFilter(int red, int green, int blue)
    {
        ColorMatrix cm = new ColorMatrix();
        applyRgbScale(cm, red, green, blue);
        return new ColorMatrixColorFilter(cm);
    }

    public static ColorFilter contrastFilter(float value)
    {
        ColorMatrix cm = new ColorMatrix();
        applyContrast(cm, value);
        return new ColorMatrixColorFilter(cm);
    }

    public static ColorFilter saturationFilter(int value)
    {
        ColorMatrix cm = new ColorMatrix();
        applySaturation(cm, value);
        return new ColorMatrixColorFilter(cm);
    }

    public static ColorFilter brightnessFilter(int value)
    {
        ColorMatrix cm = new ColorMatrix();
        applyBrightness(cm, value);
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Lookup for non-negative contrast, indexed by the whole-number value. An entry c yields scale
     * 1 + c and offset -127.5·c in applyContrast. Clamping to 90 keeps the index, and the one
     * after it, inside the table.
     */
    private static double[] contrastCurve ={
            0.0D, 0.01D, 0.02D, 0.04D, 0.05D, 0.06D, 0.07D, 0.08D, 0.1D, 0.11D, 0.12D, 0.14D, 0.15D, 0.16D, 0.17D
            , 0.18D, 0.2D, 0.21D, 0.22D, 0.24D, 0.25D, 0.27D, 0.28D, 0.3D, 0.32D, 0.34D, 0.36D, 0.38D, 0.4D, 0.42D
            , 0.44D, 0.46D, 0.48D, 0.5D, 0.53D, 0.56D, 0.59D, 0.62D, 0.65D, 0.68D, 0.71D, 0.74D, 0.77D, 0.8D, 0.83D
            , 0.86D, 0.89D, 0.92D, 0.95D, 0.98D, 1.0D, 1.06D, 1.12D, 1.18D, 1.24D, 1.3D, 1.36D, 1.42D, 1.48D, 1.54D
            , 1.6D, 1.66D, 1.72D, 1.78D, 1.84D, 1.9D, 1.96D, 2.0D, 2.12D, 2.25D, 2.37D, 2.5D, 2.62D, 2.75D, 2.87D
            , 3.0D, 3.2D, 3.4D, 3.6D, 3.8D, 4.0D, 4.3D, 4.7D, 4.9D, 5.0D, 5.5D, 6.0D, 6.5D, 6.8D, 7.0D, 7.3D, 7.5D
            , 7.8D, 8.0D, 8.4D, 8.7D, 9.0D, 9.4D, 9.6D, 9.8D, 10.0D
    };

    public static void applyBrightness(ColorMatrix cm, float value)
    {
        // Adds the clamped value, in 0 to 255 color units, to the red, green and blue outputs
        // through the offset column. For example, 40 lifts each channel by 40 and -100 lowers each
        // by 100, while alpha is unchanged.
        value = clamp(value, 100.0F);
        if (value != 0.0F) {
            cm.postConcat(new ColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, value, 0.0F, 1.0F, 0.0F, 0.0F, value, 0.0F, 0.0F, 1.0F, 0.0F, value, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }


    public static void applyRgbScale(ColorMatrix cm, int red, int green, int blue)
    {
        // Diagonal scale that keeps each channel's share of 255: red 255 keeps red whole, 128
        // keeps about 0.502 of it and 0 removes it. Alpha passes through and there are no offsets.
        cm.set(new float[]{red / 255.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, green / 255.0F, 0.0F,0.0F, 0.0F, 0.0F, 0.0F, blue / 255.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
    }

    public static void applyExposure(ColorMatrix cm, float value)
    {

        Log.v("asd", "value: "+value);

        // The input is not clamped. R, G and B are multiplied by (value + 120) / 100, so 0 gives
        // 1.2, -20 gives the identity 1.0 and 30 gives 1.5. Only -120 skips the concat.
        value = value + 120;
        Log.v("asd", "value: "+value);
        if (value != 0.0F) {

            float scale = value / 100.0F;

            cm.postConcat(new ColorMatrix(new float[]{
                    scale, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, scale, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, scale, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 1.0F, 0.0F}));
        }
    }

    public static void applyHue(ColorMatrix cm, float value)
    {
        // Maps the clamped range -120..120 onto -π..π radians, so 60 rotates hue by π/2.
        value = clamp(value, 120.0F) / 120.0F * (float) Math.PI;
        if (value != 0.0F)
        {
            float cos = (float)Math.cos(value);
            float sin = (float)Math.sin(value);
            // Rotation built around the luminance weights 0.213, 0.715 and 0.072. Each row's
            // coefficients sum to 1 at any angle, so grays stay gray.
            float f3 = 0.213F + cos * 0.787F - 0.213F * sin;
            float f4 = 0.715F + cos * -0.715F - 0.715F * sin;
            float f5 = 0.072F + cos * -0.072F + sin * 0.928F;
            float f6 = 0.213F + cos * -0.213F + sin * 0.143F;
            float f7 = 0.715F + cos * 0.285F + sin * 0.14F;
            float f8 = 0.072F + cos * -0.072F + sin * -0.283F;
            float f9 = 0.213F + cos * -0.213F - sin * 0.787F;
            float f10 = 0.715F + cos * -0.715F + sin * 0.715F;
            float f11 = 0.072F + cos * 0.928F + sin * 0.072F;
            cm.postConcat(new ColorMatrix(new float[]{f3, f4, f5, 0.0F, 0.0F, f6, f7, f8, 0.0F, 0.0F, f9, f10, f11, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }



    public static void applyContrast(ColorMatrix cm, float value)
    {
        float level;
        // The cast truncates toward zero after clamping to ±90, so 12.7 becomes 12 and the table
        // index is a whole number.
        value = (int)clamp(value, 90.0F);
        if (value != 0.0F)
        {
            if (value < 0.0F)
            {
                // Negative values pull toward gray: -50 gives level 127.5, scale 0.5, offset 63.75.
                level = value / 100.0F * 255.0F + 255.0F;
            }
            else
            {
                int i = (int)value;
                float fraction = value % 1.0F;
                if (fraction == 0.0F) {

                    level = (float)contrastCurve[i];

                } else {

                    level = (1.0F - fraction) * (float)contrastCurve[i] + fraction * (float)contrastCurve[i + 1];

                }
                level = level * 255.0F + 255.0F;
            }
            // For an entry c, level is 255(1 + c), which gives scale 1 + c and offset -127.5·c. In
            // every branch, mid-gray 127.5 maps to itself. For example, with c = 1 a channel x
            // becomes 2x - 127.5.
            float scale = level / 255.0F;
            float offset = (255.0F - level) * 0.5F;
            cm.postConcat(new ColorMatrix(new float[]{scale, 0.0F, 0.0F, 0.0F, offset, 0.0F, scale, 0.0F, 0.0F, offset, 0.0F, 0.0F, scale, 0.0F, offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }

    public static void applySaturation(ColorMatrix cm, float value)
    {
        value = clamp(value, 100.0F);
        if (value != 0.0F)
        {
            // Positive values are tripled first, so 100 becomes saturation 4 while -100 becomes 0.
            if (value > 0.0F) {
                value *= 3.0F;
            }

            value = value / 100.0F + 1.0F;

            // Luminance weights scaled by (1 - s). With s = 0 every row is the same weighted sum,
            // giving grayscale, and with s = 1 the matrix is the identity.
            float redWeight = 0.3086F * (1.0F - value);
            float greenWeight = 0.6094F * (1.0F - value);
            float blueWeight = 0.082F * (1.0F - value);
            cm.postConcat(new ColorMatrix(new float[]{redWeight + value, greenWeight, blueWeight, 0.0F, 0.0F, redWeight, greenWeight + value, blueWeight, 0.0F, 0.0F, redWeight, greenWeight, blueWeight + value, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }

    /**
     * Limits value to [-limit, limit]; for example clamp(150, 100) is 100 and clamp(-7, 100) stays
     * -7.
     */
    protected static float clamp(float value, float limit){

        return Math.min(limit, Math.max(-limit, value));

    }

}
