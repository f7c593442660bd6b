package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.colorAdjustment;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;

/**
 * Each Filter method starts from an identity matrix and applies one adjustment. The apply methods
 * postConcat so adjustments chain, except applyRgbScale, which overwrites.
 */
public class ColorFilterGenerator {


    public static ColorFilter hueFilter(float paramFloat)
    {
        ColorMatrix localColorMatrix = new ColorMatrix();
        applyHue(localColorMatrix, paramFloat);
        return new ColorMatrixColorFilter(localColorMatrix);
    }

    public static ColorFilter exposureFilter(float paramFloat)
    {
        ColorMatrix localColorMatrix = new ColorMatrix();
        applyExposure(localColorMatrix, paramFloat);
        return new ColorMatrixColorFilter(localColorMatrix);
    }

    public static ColorFilter rgbScaleFilter(int paramInt1, int paramInt2, int paramInt3)
    {
        ColorMatrix localColorMatrix = new ColorMatrix();
        applyRgbScale(localColorMatrix, paramInt1, paramInt2, paramInt3);
        return new ColorMatrixColorFilter(localColorMatrix);
    }

    public static ColorFilter contrastFilter(float paramFloat)
    {
        ColorMatrix localColorMatrix = new ColorMatrix();
        applyContrast(localColorMatrix, paramFloat);
        return new ColorMatrixColorFilter(localColorMatrix);
    }

    public static ColorFilter saturationFilter(int paramInt)
    {
        ColorMatrix localColorMatrix = new ColorMatrix();
        applySaturation(localColorMatrix, paramInt);
        return new ColorMatrixColorFilter(localColorMatrix);
    }

    public static ColorFilter brightnessFilter(int paramInt)
    {
        ColorMatrix localColorMatrix = new ColorMatrix();
        applyBrightness(localColorMatrix, paramInt);
        return new ColorMatrixColorFilter(localColorMatrix);
    }

    /**
     * 101 multipliers for whole positive contrast steps; index 50 gives 1.0.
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

    public static void applyBrightness(ColorMatrix paramColorMatrix, float paramFloat)
    {
        // Limited to ±100 and added to each RGB channel on the 0..255 scale, e.g. 40 adds 40. Zero
        // leaves the matrix untouched.
        paramFloat = clamp(paramFloat, 100.0F);
        if (paramFloat != 0.0F) {
            paramColorMatrix.postConcat(new ColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, paramFloat, 0.0F, 1.0F, 0.0F, 0.0F, paramFloat, 0.0F, 0.0F, 1.0F, 0.0F, paramFloat, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }


    public static void applyRgbScale(ColorMatrix paramColorMatrix, int paramInt1, int paramInt2, int paramInt3)
    {
        // Replaces the whole matrix; each channel is multiplied by value/255, so 255 keeps it and
        // 128 gives about 0.5.
        paramColorMatrix.set(new float[]{paramInt1 / 255.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, paramInt2 / 255.0F, 0.0F,0.0F, 0.0F, 0.0F, 0.0F, paramInt3 / 255.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
    }

    public static void applyExposure(ColorMatrix paramColorMatrix, float paramFloat)
    {

        Log.v("asd", "value: "+paramFloat);

        // Shifted by 120 with no limit: 0 scales RGB by 1.2, -20 by 1.0, and -120 gives 0 and
        // skips the matrix.
        paramFloat = paramFloat + 120;
        Log.v("asd", "value: "+paramFloat);
        if (paramFloat != 0.0F) {

            float f = paramFloat / 100.0F;

            paramColorMatrix.postConcat(new ColorMatrix(new float[]{
                    f, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, f, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, f, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 1.0F, 0.0F}));
        }
    }

    public static void applyHue(ColorMatrix paramColorMatrix, float paramFloat)
    {
        // Limited to ±120 and mapped to ±π radians, e.g. 60 turns hue by 90 degrees.
        paramFloat = clamp(paramFloat, 120.0F) / 120.0F * 3.1415927F;
        if (paramFloat != 0.0F)
        {
            float f1 = (float)Math.cos(paramFloat);
            float f2 = (float)Math.sin(paramFloat);
            // Each row sums to 1, so grays stay unchanged.
            float f3 = 0.213F + f1 * 0.787F - 0.213F * f2;
            float f4 = 0.715F + f1 * -0.715F - 0.715F * f2;
            float f5 = 0.072F + f1 * -0.072F + f2 * 0.928F;
            float f6 = 0.213F + f1 * -0.213F + f2 * 0.143F;
            float f7 = 0.715F + f1 * 0.285F + f2 * 0.14F;
            float f8 = 0.072F + f1 * -0.072F + f2 * -0.283F;
            float f9 = 0.213F + f1 * -0.213F - f2 * 0.787F;
            float f10 = 0.715F + f1 * -0.715F + f2 * 0.715F;
            float f11 = 0.072F + f1 * 0.928F + f2 * 0.072F;
            paramColorMatrix.postConcat(new ColorMatrix(new float[]{f3, f4, f5, 0.0F, 0.0F, f6, f7, f8, 0.0F, 0.0F, f9, f10, f11, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }



    public static void applyContrast(ColorMatrix paramColorMatrix, float paramFloat)
    {
        float f1;
        // Truncated to a whole step in -90..90, so the curve index never passes 90.
        paramFloat = (int)clamp(paramFloat, 90.0F);
        if (paramFloat != 0.0F)
        {
            if (paramFloat < 0.0F)
            {
                // Negative values pull toward gray: -50 gives f1 127.5, scale 0.5, offset 63.75.
                f1 = paramFloat / 100.0F * 255.0F + 255.0F;
            }
            else
            {
                int i = (int)paramFloat;
                float f2 = paramFloat % 1.0F;
                double[] arrayOfDouble = contrastCurve;
                if (f2 == 0.0F) {

                    f1 = (float)arrayOfDouble[i];

                } else {

                    f1 = (1.0F - f2) * (float)arrayOfDouble[(i + 0)] + f2 * (float)arrayOfDouble[(i + 1)];

                }
                // Curve value c gives scale 1+c; at 50, c is 1.0, so scale 2 and offset -127.5,
                // keeping mid-gray 127.5 fixed.
                f1 = f1 * 255.0F + 255.0F;
            }
            float f3 = f1 / 255.0F;
            float f4 = (255.0F - f1) * 0.5F;
            paramColorMatrix.postConcat(new ColorMatrix(new float[]{f3, 0.0F, 0.0F, 0.0F, f4, 0.0F, f3, 0.0F, 0.0F, f4, 0.0F, 0.0F, f3, 0.0F, f4, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }

    public static void applySaturation(ColorMatrix paramColorMatrix, float paramFloat)
    {
        paramFloat = clamp(paramFloat, 100.0F);
        if (paramFloat != 0.0F)
        {
            if (paramFloat > 0.0F) {
                // Positive side is tripled: -100..100 becomes factor 0..4, where 0 is grayscale.
                paramFloat *= 3.0F;
            }

            paramFloat = paramFloat / 100.0F + 1.0F;

            // The weights sum to 1, so each row sums to 1 and grays are preserved.
            float f2 = 0.3086F * (1.0F - paramFloat);
            float f3 = 0.6094F * (1.0F - paramFloat);
            float f4 = 0.082F * (1.0F - paramFloat);
            paramColorMatrix.postConcat(new ColorMatrix(new float[]{f2 + paramFloat, f3, f4, 0.0F, 0.0F, f2, f3 + paramFloat, f4, 0.0F, 0.0F, f2, f3, f4 + paramFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
        }
    }

    protected static float clamp(float paramFloat, float paramLimit){

        // Symmetric limit; NaN passes through because Math.max and Math.min return NaN.
        return Math.min(paramLimit, Math.max(-paramLimit, paramFloat));

    }

}
