// Out of the build: library bodies (Compose colour spaces, View helpers) that were merged into
// NotificationHelper2.java. No job of the app reaches them; they are kept here unchanged.

    /**
     * Named spaces map one to one. A model that matches none and is not an RgbColorModel falls
     * back to sRGB.
     */
    public static final ColorSpace toColorSpace(ColorModel model) {
        // The ids are tried in this order and the first equal one wins. A model equal to
        // ColorSpaceIds.DISPLAY_P3, for example, returns ColorSpace.get(Named.DISPLAY_P3) without
        // reaching the later checks.
        if (Equality.areEqual(model, ColorSpaceIds.SRGB)) {
            return ColorSpace.get(Named.SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.ACES)) {
            return ColorSpace.get(Named.ACES);
        } else if (Equality.areEqual(model, ColorSpaceIds.ACESCG)) {
            return ColorSpace.get(Named.ACESCG);
        } else if (Equality.areEqual(model, ColorSpaceIds.ADOBE_RGB)) {
            return ColorSpace.get(Named.ADOBE_RGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.BT2020)) {
            return ColorSpace.get(Named.BT2020);
        } else if (Equality.areEqual(model, ColorSpaceIds.BT709)) {
            return ColorSpace.get(Named.BT709);
        } else if (Equality.areEqual(model, ColorSpaceIds.CIE_LAB)) {
            return ColorSpace.get(Named.CIE_LAB);
        } else if (Equality.areEqual(model, ColorSpaceIds.CIE_XYZ)) {
            return ColorSpace.get(Named.CIE_XYZ);
        } else if (Equality.areEqual(model, ColorSpaceIds.DCI_P3)) {
            return ColorSpace.get(Named.DCI_P3);
        } else if (Equality.areEqual(model, ColorSpaceIds.DISPLAY_P3)) {
            return ColorSpace.get(Named.DISPLAY_P3);
        } else if (Equality.areEqual(model, ColorSpaceIds.EXTENDED_SRGB)) {
            return ColorSpace.get(Named.EXTENDED_SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.LINEAR_EXTENDED_SRGB)) {
            return ColorSpace.get(Named.LINEAR_EXTENDED_SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.LINEAR_SRGB)) {
            return ColorSpace.get(Named.LINEAR_SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.NTSC_1953)) {
            return ColorSpace.get(Named.NTSC_1953);
        } else if (Equality.areEqual(model, ColorSpaceIds.PRO_PHOTO_RGB)) {
            return ColorSpace.get(Named.PRO_PHOTO_RGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.SMPTE_C)) {
            return ColorSpace.get(Named.SMPTE_C);
        } else {
            // Named.BT2020_HLG and BT2020_PQ exist only from API 34, and OK_LAB only from API 36.
            // Without these guards, older releases fail on the missing enum constant.
            if (VERSION.SDK_INT >= 34) {
                // On API 34 or later, a model matching neither of these two ids goes on to the
                // OK_LAB check and then to the RGB branch.
                if (Equality.areEqual(model, ColorSpaceIds.BT2020_HLG)) {
                    return ColorSpace.get(Named.BT2020_HLG);
                }

                if (Equality.areEqual(model, ColorSpaceIds.BT2020_PQ)) {
                    return ColorSpace.get(Named.BT2020_PQ);
                }
            }

            if (VERSION.SDK_INT >= 36) {
                // Below API 36, an OK_LAB model is not mapped here; it continues to the RGB check
                // and, if it is not an RgbColorModel, ends as sRGB.
                if (Equality.areEqual(model, ColorSpaceIds.OK_LAB)) {
                    return ColorSpace.get(Named.OK_LAB);
                }
            }

            // An RGB model with no known name is rebuilt from its own primaries, white point and
            // curves.
            if (model instanceof RgbColorModel) {
                // The platform space keeps the model's own name.
                String name = model.name;
                // toArray turns the white point into the float array that the platform Rgb
                // constructors take.
                float[] whitePoint = ((RgbColorModel) model).whitePoint.toArray();
                TransferParams params = ((RgbColorModel) model).transferParams;
                TransferParameters transferParameters;
                // A null transferParams selects the curve-based constructor below instead of the
                // parametric one.
                if (params != null) {
                    double a = params.a;
                    double b = params.b;
                    double c = params.c;
                    // d, e, f and gamma come from the same transferParams object as a, b and c.
                    double d = ((RgbColorModel) model).transferParams.d;
                    double e = ((RgbColorModel) model).transferParams.e;
                    double f = ((RgbColorModel) model).transferParams.f;
                    // The seven parametric curve values go to the platform in the model's order:
                    // a, b, c, d, e, f, then gamma.
                    transferParameters = new TransferParameters(a, b, c, d, e, f, ((RgbColorModel) model).transferParams.gamma);
                } else {
                    transferParameters = null;
                }

                // transform is read before the branch but is used only on the parametric path.
                float[] transform = ((RgbColorModel) model).transform;
                float[] primaries;
                Rgb rgb;
                if (transferParameters != null) {
                    // prepareRgb is called before every Rgb construction, on each path.
                    PlatformCompat.prepareRgb();
                    primaries = ((RgbColorModel) model).primaries;
                    rgb = new Rgb(name, primaries, whitePoint, transferParameters);
                    // Prefer the primaries-based space unless an explicit, different transform is given
                    if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                        return rgb;
                    }

                    PlatformCompat.prepareRgb();
                    // Android's Rgb constructor that takes a 3x3 to-XYZ matrix derives the
                    // primaries and white point from that matrix. The model's own primaries and
                    // white point are therefore not used here.
                    return new Rgb(name, transform, transferParameters);
                } else {
                    // Without parametric values, the space is built from separate OETF and EOTF
                    // curves, clamped to the model's min and max.
                    PlatformCompat.prepareRgb();
                    primaries = ((RgbColorModel) model).primaries;
                    XYZColorspace oetf = ((RgbColorModel) model).oetf;
                    // Android's curve-based Rgb constructor takes DoubleUnaryOperator curves, so
                    // oetf and eotf are each wrapped in an XyCurve and told apart by the byte
                    // passed to it.
                    XyCurve oetfCurve = new XyCurve(oetf, (byte) 0);
                    XYZColorspace eotf = ((RgbColorModel) model).eotf;
                    // The last two arguments are the model's min and max, the range of each colour
                    // component.
                    rgb = new Rgb(name, primaries, whitePoint, oetfCurve, new XyCurve(eotf, (byte) 1), ((RgbColorModel) model).min, ((RgbColorModel) model).max);
                    return rgb;
                }
            } else {
                return ColorSpace.get(Named.SRGB);
            }
        }
    }

    public static AutofillId getAutofillId(View view) {
        // View.getAutofillId exists only from API 26, so this call needs API 26 or later.
        return view.getAutofillId();
    }

    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        // Both horizontal helpers return the same platform value, the pixels to scroll per unit of
        // horizontal axis motion; the call exists from API 26.
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float scaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration configuration) {
        // Both vertical helpers read the same value, the pixels to scroll per unit of vertical
        // axis motion such as a mouse wheel step.
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float scaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }
