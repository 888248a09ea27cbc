// Out of the build: library bodies (kotlin joinToString fold steps and a Material3 colours-with-defaults
// lambda) that were merged into ScreenContentLambda.java. No job of the app reaches them; they are kept here unchanged.

            case 0: {
                // o is the accumulator so far and o1 the next element. A value of another type
                // fails its cast with ClassCastException before the checks below.
                String string = (String) o;
                LabelItem other = (LabelItem) o1;
                // These calls throw NullPointerException on a null accumulator or item before any
                // joining happens.
                string.getClass();
                other.getClass();
                // An empty accumulator yields the item alone, so the result never starts with a
                // separator. For example, "" then A gives "A", and "A" then B gives "A, B".
                return string.length() == 0 ? other.toString() : new StringBuilder(string).append(", ").append(other).toString();
            }

            case 1: {
                // Here o is a shared StringBuilder rather than a String, so this step changes its
                // input instead of building a new string.
                StringBuilder builder = (StringBuilder) o;
                EntryItem item = (EntryItem) o1;
                // The separator is added only when the builder holds more than one char. At length
                // 0 or 1 the item is appended directly, so a single leading character sits right
                // before the first item.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                // Returns the same builder after appending in place, so a fold keeps writing into
                // one buffer.
                return builder.append(item);
            }

            case 5: {
                Composer composer = (Composer) o;
                // o1 arrives as the change bits; a null there fails the unboxing.
                int intValue = (Integer) o1;
                // When the low two bits equal 2, the flag field decides; every other value forces
                // true. Example: 2 gives flag, while 3 and 0 give true. intValue & 1 goes in as
                // the first argument.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocalKey key = ColorSchemeKeys.LOCAL_SCHEME;
                    // Only contentColor is taken from this read; the second consume of the same
                    // key supplies the cached color set.
                    long textColor = ((AppColorScheme) composer.consume(key)).contentColor;
                    // Read on every render, so a new OVERRIDE_COLOR takes effect on the next pass
                    // without touching the cache.
                    long overrideColor = ColorValues.OVERRIDE_COLOR;
                    AppColorScheme state = (AppColorScheme) composer.consume(key);
                    ColorSet colors = state.cachedColors;
                    // Built once and cached on the scheme
                    if (colors == null) {
                        // Tokens are passed in the order FIRST, THIRD, SECOND, FIFTH, SIXTH,
                        // FOURTH, which is not token order. As a result, colors.second holds
                        // THIRD, colors.fourth holds FIFTH, colors.fifth holds SIXTH and
                        // colors.sixth holds FOURTH.
                        colors = state.cachedColors = new ColorSet(ColorSchemeKeys.resolve(state, ColorToken.FIRST), ColorSchemeKeys.resolve(state, ColorToken.THIRD), ColorSchemeKeys.resolve(state, ColorToken.SECOND),
                                ColorSchemeKeys.resolve(state, ColorToken.FIFTH), ColorSchemeKeys.resolve(state, ColorToken.SIXTH), ColorSchemeKeys.resolve(state, ColorToken.FOURTH));
                    }
                    // 16 works here as an "unset" marker. Content color 16 falls back to
                    // colors.first; any other value is used as is.
                    long color0 = textColor == 16L ? colors.first : textColor;
                    // The same marker applies to the override. When OVERRIDE_COLOR is 16, slots
                    // two to six keep the scheme's cached colors; otherwise all five take the
                    // override. The condition on the sixth slot is inverted but means the same.
                    long color1 = overrideColor != 16L ? overrideColor : colors.second;
                    long color2 = overrideColor != 16L ? overrideColor : colors.third;
                    long color3 = overrideColor != 16L ? overrideColor : colors.fourth;
                    long color4 = overrideColor != 16L ? overrideColor : colors.fifth;
                    long color5 = overrideColor == 16L ? colors.sixth : overrideColor;
                    // A new ColorSet is built on every render; the cached one on the scheme is
                    // left unchanged.
                    ThemedContainer.compose(null, null, null, 0.0F, null, new ColorSet(color0, color1, color2, color3, color4, color5), composer, 6);
                } else {
                    // When nothing must render, the group's previous output stays and no colours
                    // are read.
                    composer.skipToGroupEnd();
                }
                // Both branches return the same unit value; the only result is what was written
                // into the composer.
                return unit;
            }
