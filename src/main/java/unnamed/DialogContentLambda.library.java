// Out of the build: library bodies (a Compose UI Modifier.layout column and its three measure lambdas)
// that were merged into DialogContentLambda.java. No job of the app reaches them; they are kept here unchanged.

            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer currentComposer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // dirty starts as the caller's bits, and the check below can only add a scope bit,
                // never clear one.
                int dirty = intValue;
                // When bits 2 and 4 are both clear, the caller has not said whether boxScope
                // changed. The composer is asked instead and adds 4 if it changed or 2 if not.
                if ((intValue & 6) == 0) {
                    dirty |= currentComposer.changed(boxScope) ? 4 : 2;
                }
                // The second argument is false only when bits 2 and 16 are set and bit 1 is clear.
                // A value of 18 gives false, while 19 or 20 give true. This is the only case that
                // checks its scope for changes, and its column is aligned by boxScope.alignment.
                if (currentComposer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    // The modifier is built from the inside out: an offset on the empty modifier,
                    // then the default padding, then padding toward the centre, then decorate with
                    // boxScope.alignment and the rectangle shape.
                    Layouts.Column(BoxLayout.decorate(PaddingModifier.padding(Offsets.offset(emptyModifier, 0.0f, Alignments.start, 1).then(PaddingModifier.Default), Alignments.center), boxScope.alignment, Delay.RectangleShape), currentComposer, 0);
                } else {
                    // On a skip the column is not emitted and the composer jumps to the end of the
                    // group; Unit is returned either way.
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // Worked example: if 10 rounds to 25 pixels, the inset is 50. A child measured 300
                // wide is then reported as 250 wide, with its height unchanged.
                int roundToPx = measureScope.roundToPx(10.0f);
                // value is the raw long of the incoming constraints, which goes to constrain
                // together with the inset.
                long unbox = constraints.value;
                // The child loses the full inset, while InsetPlacement receives only the single
                // roundToPx, half of it.
                int inset = roundToPx * 2;
                Placeable placeable = measurable.measure(ConstraintsKt.constrain(inset, 0, unbox));
                int height = placeable.height;
                // Byte 1 here and byte 0 in id 2 are the only difference between the placement
                // objects of the two inset cases.
                return measureScope.layout(placeable.width - inset, height, properties, new InsetPlacement(placeable, roundToPx, (byte) 1));
            }

            case 2: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The rounding is the same as in id 1, so both cases get the same inset from the
                // same scope.
                int roundToPx = measureScope.roundToPx(10.0f);
                long unbox = constraints.value;
                int inset = roundToPx * 2;
                // Here the inset goes in the second slot of constrain, where id 1 puts it in the
                // first.
                Placeable placeable = measurable.measure(ConstraintsKt.constrain(0, inset, unbox));
                // The same example applied vertically: a child 200 high with a 50 inset is
                // reported as 150 high, and the width is kept.
                int height = placeable.height - inset;
                // Height shrinks by the inset while width does not, and InsetPlacement gets the
                // same single roundToPx as in id 1.
                return measureScope.layout(placeable.width, height, properties, new InsetPlacement(placeable, roundToPx, (byte) 0));
            }

            case 3: {
                MeasureScope measureScope = (MeasureScope) obj;
                // The incoming constraints are passed on unchanged, and the layout reports exactly
                // the child's size. Placement is left to the two lambdas.
                Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
                // Width and height are the child's own, so the layout neither grows nor shrinks
                // around it.
                int width = placeable.width;
                int height = placeable.height;
                // PlacementLambda carries only its byte, while PlaceableLambda holds the measured
                // placeable with byte 1.
                PlacementLambda placementLambda = new PlacementLambda((byte) 18);
                PlaceableLambda placeableLambda = new PlaceableLambda(placeable, (byte) 1);
                // Unlike ids 1 and 2, no properties map is passed here; Maps.EmptyMap takes its
                // slot.
                return measureScope.layoutWithLambdas(width, height, Maps.EmptyMap, placementLambda, placeableLambda);
            }
