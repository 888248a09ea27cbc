// Out of the build: library bodies (Compose UI geometry and text selection, graphics paths, SQLite,
// durations) that were merged into ViewBindingUtils.java. No job of the app reaches them; they are kept here unchanged.

    public static final Rect toRect(IntRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final RectF toRectF(FloatRect floatRect) {
        return new RectF(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
    }

    public static final FloatRect fromRectF(RectF rectF) {
        return new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Rebuilds pathHolder.path from the segments. The pen position, the subpath start and the last
     * control point are tracked in absolute coordinates, because relative, close and reflective
     * segments depend on them.
     */
    public static final void buildPath(List list, PathHolder pathHolder) {
        // The path object is cleared and refilled in place, so anything holding pathHolder.path
        // sees the new shape.
        Path path = pathHolder.path;
        // The fill type is read before the rewind and set again after it. EVEN_ODD is kept and any
        // other type becomes WINDING.
        boolean evenOdd = path.getFillType() == Path.FillType.EVEN_ODD;
        path.rewind();
        path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        Iterator it = list.iterator();
        // For index 0, previous is the first segment itself. An empty list leaves the path empty.
        PathSegment previous = it.hasNext() ? (PathSegment) it.next() : PathClose.INSTANCE;
        int size = list.size();
        // controlX/Y hold the last absolute control point of a cubic or quad and are read only by
        // reflective segments. currentX/Y track the pen, and startX/Y the subpath start that a
        // close returns to. All start at the origin, so relative segments before any move are
        // measured from (0,0).
        float controlX = 0.0f;
        float controlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float startX = 0.0f;
        float startY = 0.0f;
        // Segments are read by index, and previous is assigned at the end of each pass, so while a
        // segment is handled previous is the one before it.
        for (int index = 0; index < size; index++) {
            PathSegment segment = (PathSegment) list.get(index);
            if (segment instanceof PathClose) {
                path.close();
                // Close returns the pen to the subpath start and moves the control point there
                // too, so a following reflection has nothing to mirror.
                controlX = startX;
                currentX = controlX;
                controlY = startY;
                currentY = controlY;
            } else if (segment instanceof PathRelativeMoveTo) {
                PathRelativeMoveTo pathRelativeMoveTo = (PathRelativeMoveTo) segment;
                float dx = pathRelativeMoveTo.x;
                // The tracked pen advances by the same delta given to rMoveTo, so it stays equal
                // to the path's own current point.
                currentX += dx;
                float dy = pathRelativeMoveTo.y;
                currentY += dy;
                path.rMoveTo(dx, dy);
                // A relative move starts a new subpath, and a later close returns to this point.
                startX = currentX;
                startY = currentY;
            } else if (segment instanceof PathMoveTo) {
                PathMoveTo pathMoveTo = (PathMoveTo) segment;
                currentX = pathMoveTo.x;
                currentY = pathMoveTo.y;
                path.moveTo(currentX, currentY);
                startY = currentY;
                startX = currentX;
            } else if (segment instanceof PathRelativeLineTo) {
                PathRelativeLineTo pathRelativeLineTo = (PathRelativeLineTo) segment;
                float dy = pathRelativeLineTo.y;
                float dx = pathRelativeLineTo.x;
                // A relative line moves the pen by its delta: from (10,10), a delta of (5,-2)
                // leaves the pen at (15,8). Lines and moves never touch controlX/Y.
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (segment instanceof PathLineTo) {
                PathLineTo pathLineTo = (PathLineTo) segment;
                currentY = pathLineTo.y;
                currentX = pathLineTo.x;
                path.lineTo(currentX, currentY);
            } else if (segment instanceof PathRelativeHorizontalTo) {
                float dx = ((PathRelativeHorizontalTo) segment).x;
                // Horizontal segments change only x and keep currentY. A PathHorizontalTo at 30
                // from (10,10) draws to (30,10). Vertical segments do the same with y.
                path.rLineTo(dx, 0.0f);
                currentX += dx;
            } else if (segment instanceof PathHorizontalTo) {
                currentX = ((PathHorizontalTo) segment).x;
                path.lineTo(currentX, currentY);
            } else if (segment instanceof PathRelativeVerticalTo) {
                float dy = ((PathRelativeVerticalTo) segment).y;
                path.rLineTo(0.0f, dy);
                currentY += dy;
            } else if (segment instanceof PathVerticalTo) {
                currentY = ((PathVerticalTo) segment).y;
                path.lineTo(currentX, currentY);
            } else if (segment instanceof PathRelativeCubicTo) {
                PathRelativeCubicTo pathRelativeCubicTo = (PathRelativeCubicTo) segment;
                path.rCubicTo(pathRelativeCubicTo.x1, pathRelativeCubicTo.y1, pathRelativeCubicTo.x2, pathRelativeCubicTo.y2, pathRelativeCubicTo.x3, pathRelativeCubicTo.y3);
                // The control point is made absolute from the old pen before the pen moves,
                // because x2/y2 are relative to the segment's start. With the pen at (10,10),
                // x2,y2 = (3,4) and x3,y3 = (6,0), the control is (13,14) and the pen ends at
                // (16,10). Moving the pen first would shift the control by (6,0).
                controlX = pathRelativeCubicTo.x2 + currentX;
                controlY = pathRelativeCubicTo.y2 + currentY;
                currentX += pathRelativeCubicTo.x3;
                currentY += pathRelativeCubicTo.y3;
            } else if (segment instanceof PathCubicTo) {
                PathCubicTo pathCubicTo = (PathCubicTo) segment;
                path.cubicTo(pathCubicTo.x1, pathCubicTo.y1, pathCubicTo.x2, pathCubicTo.y2, pathCubicTo.x3, pathCubicTo.y3);
                // The second control point is kept so that a following reflective segment can
                // mirror it.
                controlX = pathCubicTo.x2;
                controlY = pathCubicTo.y2;
                currentX = pathCubicTo.x3;
                currentY = pathCubicTo.y3;
            } else if (segment instanceof PathRelativeReflectiveCubicTo) {
                // The first control point mirrors the previous cubic control point.
                float reflectX;
                float reflectY;
                // Mirrors the previous control point about the current point, relative to it. With
                // current (10,10) and control (6,8) this gives (4,2). If the previous segment is
                // not cubic, the first control point is the current point.
                if (previous.isCubic) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathRelativeReflectiveCubicTo pathRelativeReflectiveCubicTo = (PathRelativeReflectiveCubicTo) segment;
                // The segment's own x2/y2 and x3/y3 are relative to the same start as the mirrored
                // first control point.
                path.rCubicTo(reflectX, reflectY, pathRelativeReflectiveCubicTo.x2, pathRelativeReflectiveCubicTo.y2, pathRelativeReflectiveCubicTo.x3, pathRelativeReflectiveCubicTo.y3);
                // As for the plain relative cubic, the control is fixed from the old pen before
                // the pen advances.
                controlX = pathRelativeReflectiveCubicTo.x2 + currentX;
                controlY = pathRelativeReflectiveCubicTo.y2 + currentY;
                currentX += pathRelativeReflectiveCubicTo.x3;
                currentY += pathRelativeReflectiveCubicTo.y3;
            } else if (segment instanceof PathReflectiveCubicTo) {
                if (previous.isCubic) {
                    // Gives the absolute mirror 2·current − control, which is (14,12) for the
                    // example above. currentX/Y hold this point only until the end point
                    // overwrites them.
                    currentX = currentX * 2.0f - controlX;
                    currentY = 2.0f * currentY - controlY;
                }
                PathReflectiveCubicTo pathReflectiveCubicTo = (PathReflectiveCubicTo) segment;
                // When previous is not cubic, currentX/Y still hold the pen, so the first control
                // point coincides with the segment's start.
                path.cubicTo(currentX, currentY, pathReflectiveCubicTo.x2, pathReflectiveCubicTo.y2, pathReflectiveCubicTo.x3, pathReflectiveCubicTo.y3);
                controlX = pathReflectiveCubicTo.x2;
                controlY = pathReflectiveCubicTo.y2;
                currentX = pathReflectiveCubicTo.x3;
                currentY = pathReflectiveCubicTo.y3;
            } else if (segment instanceof PathRelativeQuadTo) {
                PathRelativeQuadTo pathRelativeQuadTo = (PathRelativeQuadTo) segment;
                float y2 = pathRelativeQuadTo.y2;
                float x2 = pathRelativeQuadTo.x2;
                float y1 = pathRelativeQuadTo.y1;
                float x1 = pathRelativeQuadTo.x1;
                path.rQuadTo(x1, y1, x2, y2);
                // x1/y1 is the quad's only control point. It is stored in absolute form before the
                // pen advances, so a reflective quad can mirror it.
                controlX = x1 + currentX;
                controlY = y1 + currentY;
                currentX += x2;
                currentY += y2;
            } else if (segment instanceof PathQuadTo) {
                PathQuadTo pathQuadTo = (PathQuadTo) segment;
                currentY = pathQuadTo.y2;
                currentX = pathQuadTo.x2;
                controlY = pathQuadTo.y1;
                controlX = pathQuadTo.x1;
                path.quadTo(controlX, controlY, currentX, currentY);
            } else if (segment instanceof PathRelativeReflectiveQuadTo) {
                float reflectX;
                float reflectY;
                // Reflection needs a preceding quad. After a cubic, a line or a move, the offset
                // is (0,0) and the control point sits on the pen.
                if (previous.isQuad) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathRelativeReflectiveQuadTo pathRelativeReflectiveQuadTo = (PathRelativeReflectiveQuadTo) segment;
                float dy = pathRelativeReflectiveQuadTo.y;
                float dx = pathRelativeReflectiveQuadTo.x;
                path.rQuadTo(reflectX, reflectY, dx, dy);
                // The absolute control is the old pen plus the offset, taken before the pen moves.
                // With the pen at (10,10) and the old control at (6,8), it is (14,12).
                controlX = reflectX + currentX;
                controlY = reflectY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (segment instanceof PathReflectiveQuadTo) {
                // Same reflection as for cubics, but it needs a preceding quad segment. The
                // reflected point becomes the new control point.
                if (previous.isQuad) {
                    currentX = currentX * 2.0f - controlX;
                    currentY = 2.0f * currentY - controlY;
                }
                PathReflectiveQuadTo pathReflectiveQuadTo = (PathReflectiveQuadTo) segment;
                float endY = pathReflectiveQuadTo.y;
                float endX = pathReflectiveQuadTo.x;
                path.quadTo(currentX, currentY, endX, endY);
                // Stores the reflected point as the control point, so chained reflective quads
                // keep mirroring.
                controlY = currentY;
                currentY = endY;
                controlX = currentX;
                currentX = endX;
            } else if (segment instanceof PathRelativeArcTo) {
                PathRelativeArcTo pathRelativeArcTo = (PathRelativeArcTo) segment;
                // controlX/Y hold the arc's absolute end point, which then becomes the current
                // point.
                controlX = pathRelativeArcTo.dx + currentX;
                controlY = pathRelativeArcTo.dy + currentY;
                appendArcToPath(pathHolder, currentX, currentY, controlX, controlY, pathRelativeArcTo.rx, pathRelativeArcTo.ry, pathRelativeArcTo.theta, pathRelativeArcTo.isMoreThanHalf, pathRelativeArcTo.isPositiveArc);
                currentX = controlX;
                currentY = controlY;
            } else {
                if (!(segment instanceof PathArcTo)) {
                    ErrorsKt.throwUnsupportedSegment();
                    return;
                }
                // The absolute arc passes its end point through controlX/Y just as the relative
                // arc does, but with no offset from the pen.
                PathArcTo pathArcTo = (PathArcTo) segment;
                controlY = pathArcTo.y;
                controlX = pathArcTo.x;
                appendArcToPath(pathHolder, currentX, currentY, controlX, controlY, pathArcTo.rx, pathArcTo.ry, pathArcTo.theta, pathArcTo.isMoreThanHalf, pathArcTo.isPositiveArc);
                currentY = controlY;
                currentX = controlX;
            }
            previous = segment;
        }
    }

    public static final SelectionOffset coerceSelectionOffset(TextFieldState textFieldState, ParagraphHolder paragraphHolder, SelectionOffset selectionOffset) {
        int start = paragraphHolder.start;
        int end = paragraphHolder.end;
        boolean isRtl = textFieldState.isRtl;
        // The anchor is the end offset in right-to-left text and the start offset otherwise. The
        // other edge goes to the fallback's supplier.
        int anchor = isRtl ? end : start;
        TextLayout textLayout = (TextLayout) paragraphHolder.layout;
        int lastOffset = paragraphHolder.lastOffset;
        // Each lazy value is computed at most once, and only when a branch asks for it.
        LazyValue anchorLine = LazyFactory.lazy(new StartOffsetSupplier(paragraphHolder, anchor));
        LazyValue fallback = LazyFactory.lazy(new EndOffsetSupplier(paragraphHolder, anchor, isRtl ? start : end, textFieldState, anchorLine));
        // Any version other than 1 goes straight to the fallback.
        if (1 != selectionOffset.version) {
            // A version other than 1 skips every check below, the unchanged-anchor shortcut
            // included.
            return (SelectionOffset) ((SynchronizedLazyImpl) fallback).getValue();
        }
        // An anchor equal to lastOffset means nothing moved, and the offset comes back as given.
        if (anchor == lastOffset) {
            return selectionOffset;
        }
        // anchorLine holds a line index, since it is compared with the line of lastOffset. When
        // the two lines differ, the fallback is returned and the remaining checks are skipped.
        int lastLine = textLayout.layoutInfo.lineForOffset(lastOffset);
        if (((Number) ((SynchronizedLazyImpl) anchorLine).getValue()).intValue() != lastLine) {
            return (SelectionOffset) ((SynchronizedLazyImpl) fallback).getValue();
        }
        int offset = selectionOffset.offset;
        long lineRange = textLayout.getLineRange(offset);
        // With lastOffset at -1, the direction checks are skipped and only the line-edge test
        // below decides.
        if (lastOffset != -1) {
            if (anchor == lastOffset) {
                return paragraphHolder.offsetAt(anchor);
            }
            CrossingState crossingState = end < start ? CrossingState.NOT_CROSSED : end > start ? CrossingState.CROSSED : CrossingState.COLLAPSED;
            // The crossing state and the text direction pick the side of lastOffset on which the
            // anchor is kept. For CROSSED in RTL text, or for NOT_CROSSED or COLLAPSED in LTR
            // text, an anchor at or before lastOffset is kept. Otherwise an anchor at or after it
            // is kept.
            if (crossingState == CrossingState.CROSSED ? isRtl : !isRtl) {
                if (anchor <= lastOffset) {
                    return paragraphHolder.offsetAt(anchor);
                }
            } else if (anchor >= lastOffset) {
                return paragraphHolder.offsetAt(anchor);
            }
        }
        // Worked example: a line spanning offsets 10 to 25 packs as (10L << 32) | 25. Offset 10 or
        // 25 takes the fallback, and offset 17 gets offsetAt(anchor).
        int zero = TextRange.ZERO;
        // The packed line range holds its start in the high 32 bits and its end in the low 32
        // bits. An offset sitting on either edge of its line takes the fallback.
        return (offset == ((int) (lineRange >> 32)) || offset == ((int) (lineRange & 4294967295L))) ? (SelectionOffset) ((SynchronizedLazyImpl) fallback).getValue() : paragraphHolder.offsetAt(anchor);
    }

    public static final int computeAverageLineHeight(ListLayoutInfo listLayoutInfo) {
        List list = listLayoutInfo.lines;
        // Returning before the loop also keeps the division below from dividing by zero.
        if (list.isEmpty()) {
            return 0;
        }
        Iterator it = list.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((ListItemInfo) it.next()).height;
        }
        // Integer division truncates, and padding is added once. Heights 10 and 11 with padding 2
        // give 12. An empty list gives 0 with no padding.
        return (total / list.size()) + listLayoutInfo.padding;
    }

    public static final SelectionHandles getSelectionHandles(TextFieldState textFieldState, SelectionSettings selectionSettings) {
        // Both handles are computed with the same crossed flag, so they agree on the selection's
        // direction.
        boolean crossed = textFieldState.crossingState() == CrossingState.CROSSED;
        ParagraphHolder paragraphHolder = (ParagraphHolder) textFieldState.paragraph;
        return new SelectionHandles(getHandleOffset(paragraphHolder, crossed, true, selectionSettings), getHandleOffset(paragraphHolder, crossed, false, selectionSettings), crossed);
    }

    public static final SelectionOffset getHandleOffset(ParagraphHolder paragraphHolder, boolean crossed, boolean isStartHandle, SelectionSettings selectionSettings) {
        long range;
        int offset = isStartHandle ? paragraphHolder.end : paragraphHolder.start;
        // Kind 5 snaps to the word around the offset. Every other kind snaps to the offset's line.
        switch (selectionSettings.kind) {
            case 5:
                String text = ((TextLayout) paragraphHolder.layout).input.annotatedText.text;
                range = TextRanges.pack(ConnectionPolicy.findWordStart(text, offset), ConnectionPolicy.findWordEnd(text, offset));
                break;
            default:
                range = ((TextLayout) paragraphHolder.layout).getLineRange(offset);
                break;
        }
        // For an uncrossed selection, the start handle takes the range start and the end handle
        // the range end; crossing swaps them. With a range packed as (4L << 32) | 9, an uncrossed
        // start handle lands on 4 and an uncrossed end handle on 9.
        long edge;
        // When exactly one of crossed and isStartHandle is true, the range start (high 32 bits) is
        // used. Otherwise the range end (low 32 bits) is used.
        if (crossed ^ isStartHandle) {
            int zero = TextRange.ZERO;
            edge = range >> 32;
        } else {
            int zero = TextRange.ZERO;
            edge = range & 4294967295L;
        }
        return paragraphHolder.offsetAt((int) edge);
    }

    /**
     * Keeps the version and recomputes the bounds for the new offset.
     */
    public static final SelectionOffset copyWithOffset(SelectionOffset selectionOffset, ParagraphHolder paragraphHolder, int offset) {
        // Only the version carries over from the input. The bounds always come fresh from the
        // layout at the new offset.
        return new SelectionOffset(((TextLayout) paragraphHolder.layout).getBounds(offset), offset, selectionOffset.version);
    }

    /**
     * Converts an arc from (x0,y0) to (x1,y1), with radii a and b and a rotation theta in degrees,
     * into cubic segments on pathHolder.path. The path's current point is taken to be (x0,y0),
     * because no moveTo is issued. The two flags pick one of the four candidate arcs.
     */
    public static final void appendArcToPath(PathHolder pathHolder, double x0, double y0, double x1, double y1, double a, double b, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // The rotation is turned into radians once. For 90 degrees this gives π/2, so cosTheta is
        // 0 and sinTheta is 1.
        double thetaRadians = theta / 180.0d * 3.141592653589793d;
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        // Endpoints in the unit-circle space of the ellipse
        double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        // dx, dy is the chord in unit-circle space and midX, midY its midpoint. The center lies on
        // the chord's perpendicular bisector.
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0d;
        double midY = (y0p + y1p) / 2.0d;
        double distanceSquared = dy * dy + dx * dx;
        // Equal endpoints give a zero chord, and then nothing is appended.
        if (distanceSquared != 0.0d) {
            // In unit-circle space the chord can be at most the diameter 2. This value is negative
            // exactly when the squared chord is over 4.
            double discriminant = 1.0d / distanceSquared - 0.25d;
            if (discriminant < 0.0d) {
                // Radii too small: scale them up and retry
                double adjust = (float) (Math.sqrt(distanceSquared) / 1.99999d);
                // Scaling the radii by chord/1.99999 makes the new chord just under 2, so the
                // retry takes the non-negative branch instead of recursing again.
                appendArcToPath(pathHolder, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
                // The recursive call has already drawn the arc with the larger radii, so nothing
                // more is done here. For a = b = 1 from (0,0) to (4,0), chord² is 16, the radii
                // grow by about 2.00001, and the retry's chord² is just under 4.
                return;
            }
            // scale times the chord length equals sqrt(1 − chord²/4), the distance from the
            // chord's midpoint to the center of a unit circle through both endpoints. For a = b =
            // 1, theta 0, from (1,0) to (-1,0), chord² is 4, the discriminant is 0, and the center
            // is the midpoint (0,0).
            double scale = Math.sqrt(discriminant);
            double scaledDx = dx * scale;
            double scaledDy = scale * dy;
            double centerXp;
            double centerYp;
            // The center lies off the chord midpoint along the perpendicular (-dy, dx). Whether
            // the flags are equal decides which side.
            if (isMoreThanHalf == isPositiveArc) {
                centerXp = midX - scaledDy;
                centerYp = midY + scaledDx;
            } else {
                centerXp = midX + scaledDy;
                centerYp = midY - scaledDx;
            }
            // Both angles are measured on the unit circle around the found center. In the example
            // above, eta0 is 0 and the raw sweep is π.
            double eta0 = Math.atan2(y0p - centerYp, x0p - centerXp);
            double sweep = Math.atan2(y1p - centerYp, x1p - centerXp) - eta0;
            // Forces the sweep sign to match isPositiveArc by going the other way round the
            // ellipse, which adds or removes 2π.
            if (isPositiveArc != sweep >= 0.0d) {
                // In that example with isPositiveArc false, the sweep π is positive, so 2π is
                // removed. The arc then runs −π, along the other half of the circle.
                if (sweep > 0.0d) {
                    sweep -= 6.283185307179586d;
                } else {
                    sweep += 6.283185307179586d;
                }
            }
            // The center is scaled back by the radii and rotated by theta into the caller's
            // coordinates. The segment points below use the same mapping.
            double scaledCenterX = centerXp * a;
            double scaledCenterY = centerYp * b;
            double centerX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
            double centerY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
            // Splits the sweep into segments of at most π/4 each. A sweep of π gives 4 segments
            // and a sweep of 0.1 gives 1.
            int segmentCount = (int) Math.ceil(Math.abs(sweep * 4.0d / 3.141592653589793d));
            double cosRotation = Math.cos(thetaRadians);
            double sinRotation = Math.sin(thetaRadians);
            double cosEta0 = Math.cos(eta0);
            double sinEta0 = Math.sin(eta0);
            double negativeA = -a;
            double negativeACos = negativeA * cosRotation;
            double bSin = b * sinRotation;
            double negativeASin = negativeA * sinRotation;
            double bCos = b * cosRotation;
            // step has the sign of sweep, so a negative sweep walks eta downward.
            double step = sweep / segmentCount;
            // This is the derivative of the ellipse point at eta0, which is the tangent direction
            // for the first control point of each segment.
            double derivativeX = negativeACos * sinEta0 - bSin * cosEta0;
            int segment = 0;
            double derivativeY = cosEta0 * bCos + sinEta0 * negativeASin;
            // Each pass appends one cubic from (x0,y0) at eta0 to the ellipse point at eta1. The
            // first pass starts at the caller's own start point, so the path joins without a gap.
            while (segment < segmentCount) {
                double eta1 = eta0 + step;
                double sinEta1 = Math.sin(eta1);
                double cosEta1 = Math.cos(eta1);
                // endX, endY are the ellipse point at eta1: the center plus a·cos(eta1) and
                // b·sin(eta1), rotated by theta.
                double endX = a * cosRotation * cosEta1 + centerX - bSin * sinEta1;
                double endY = bCos * sinEta1 + (a * sinRotation * cosEta1 + centerY);
                // The end tangent is the derivative at eta1. The second control point steps back
                // from the end along it by alpha.
                double endDerivativeX = negativeACos * sinEta1 - bSin * cosEta1;
                double endDerivativeY = cosEta1 * bCos + sinEta1 * negativeASin;
                double delta = eta1 - eta0;
                double tan = Math.tan(delta / 2.0d);
                double sinDelta = Math.sin(delta);
                // Scales both tangents so the cubic hugs the arc. For a π/4 step alpha is about
                // 0.2651, so a unit circle gets control points 0.2651 along each tangent.
                double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinDelta / 3.0d;
                // Coordinates stay in double throughout and are cast to float only when they are
                // handed to the path.
                pathHolder.path.cubicTo((float) (derivativeX * alpha + x0), (float) (derivativeY * alpha + y0), (float) (endX - alpha * endDerivativeX), (float) (endY - alpha * endDerivativeY), (float) endX, (float) endY);
                // The end point and end tangent become the next segment's start.
                x0 = endX;
                segment++;
                eta0 = eta1;
                derivativeY = endDerivativeY;
                derivativeX = endDerivativeX;
                y0 = endY;
            }
        }
    }

    /**
     * Draws a circle of diameter size. Its right edge sits inset from the right border and it is
     * centered vertically. With width 100, size 20 and inset 4, the center x is 86 and the right
     * edge is at 96.
     */
    public static final void drawCenteredBar(DrawScope drawScope, long color, float size, float inset) {
        float radius = size / 2.0f;
        // getSize packs the width as float bits in the high 32 bits and the height in the low 32
        // bits. intBitsToFloat unpacks each half.
        float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - radius - inset;
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
        // The center is packed back the same way, x high and y low. The mask keeps a negative y's
        // sign bits from spilling into x's half.
        DrawScope.drawCircle(drawScope, color, radius, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), null, 120);
    }

    /**
     * Using min and max returns the same text for a reversed selection.
     */
    public static final AnnotatedText getSelectionText(TextEdit textEdit) {
        AnnotatedText annotatedText = textEdit.text;
        long selection = textEdit.selection;
        // getClass() makes a null text fail with NullPointerException before any slicing.
        annotatedText.getClass();
        return annotatedText.subSequence(TextRange.getMin(selection), TextRange.getMax(selection));
    }

    public static final AnnotatedText getTextAfterCursor(TextEdit textEdit, int count) {
        AnnotatedText annotatedText = textEdit.text;
        AnnotatedText annotatedText2 = textEdit.text;
        long selection = textEdit.selection;
        int max = TextRange.getMax(selection);
        // end is the larger selection end plus count: with selection 2..5 and count 3, end is 8,
        // then clamped to the text length. Overflow shows up as a sign flip, and the test is
        // negative only when end's sign differs from both count's and max's.
        int end = max + count;
        // Clamp to the text length on integer overflow
        if (((count ^ end) & (max ^ end)) < 0) {
            end = annotatedText2.text.length();
        }
        // The result runs from the selection's larger end up to at most the text length. For
        // example, max 5 with count Integer.MAX_VALUE wraps end negative, the overflow is caught,
        // and the rest of the text is returned.
        return annotatedText.subSequence(TextRange.getMax(selection), Math.min(end, annotatedText2.text.length()));
    }

    public static final AnnotatedText getTextBeforeCursor(TextEdit textEdit, int count) {
        AnnotatedText annotatedText = textEdit.text;
        long selection = textEdit.selection;
        int min = TextRange.getMin(selection);
        // start is the smaller selection end minus count. The test below is negative only when min
        // and count differ in sign and start's sign differs from min's, the only way min − count
        // can wrap.
        int start = min - count;
        // Clamp to zero on integer overflow
        if (((min ^ start) & (min ^ count)) < 0) {
            start = 0;
        }
        // A count larger than the cursor position clamps to the text start. For example, min 3
        // with count 10 gives start -7, which becomes 0.
        return annotatedText.subSequence(Math.max(0, start), TextRange.getMin(selection));
    }

    /**
     * SQLite changes() counts rows changed by the most recent INSERT, UPDATE or DELETE on this
     * connection. The cursor is closed on both the normal and the error path, and the count is
     * cast to int.
     */
    public static final int getChangedRowCount(SqliteDatabase sqliteDatabase) {
        // getClass() makes a null database fail with NullPointerException before the query runs.
        sqliteDatabase.getClass();
        SqliteCursor sqliteCursorRawQuery = sqliteDatabase.rawQuery("SELECT changes()");
        long changes;
        try {
            // SELECT changes() yields exactly one row, and the count is read from its column 0.
            sqliteCursorRawQuery.moveToFirst();
            changes = sqliteCursorRawQuery.getLong(0);
        } catch (Throwable e) {
            // On failure, the cursor is closed with the thrown error passed along, and the same
            // Throwable is rethrown.
            try {
                throw e;
            } finally {
                CoroutineLauncher.closeResource(sqliteCursorRawQuery, e);
            }
        }
        // The success path closes the cursor with a null cause.
        CoroutineLauncher.closeResource(sqliteCursorRawQuery, null);
        return (int) changes;
    }

    /**
     * Zero counts as positive.
     */
    public static final long signOfDuration(long value) {
        // Only negative values take this branch: -5 gives MINUS_ONE, while 0 and 7 give PLUS_ONE.
        if (value < 0) {
            DurationConstants companion = DurationCompanion.Companion;
            return DurationCompanion.MINUS_ONE;
        }
        DurationConstants companion = DurationCompanion.Companion;
        return DurationCompanion.PLUS_ONE;
    }

    /**
     * The offset packs x in the high 32 bits and y in the low 32 bits. Each is interpolated
     * separately and then packed again.
     */
    public static final ShadowSpan interpolateSpanRange(ShadowSpan shadowSpan, ShadowSpan shadowSpan2, float fraction) {
        Object none = ShadowSpan.NONE;
        // The color, each offset half and the blur radius are all interpolated with the same
        // fraction.
        long color = ChannelFactory.lerp(shadowSpan.color, shadowSpan2.color, fraction);
        long offset = shadowSpan.offset;
        long offset2 = shadowSpan2.offset;
        float offsetX = ConnectionPolicy.lerp(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset2 >> 32)), fraction);
        float offsetY = ConnectionPolicy.lerp(Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (offset2 & 4294967295L)), fraction);
        // Masking y's bits keeps its sign from filling x's half when the two are OR-ed together.
        long packedOffset = ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L);
        float blurRadius = ConnectionPolicy.lerp(shadowSpan.blurRadius, shadowSpan2.blurRadius, fraction);
        return new ShadowSpan(color, packedOffset, blurRadius);
    }

    public static final long minusDuration(long start, long end) {
        // difference is the plain nanosecond result whenever start − end fits in a long.
        long difference = start - end;
        TimeUnitKind timeUnitKind = TimeUnitKind.NANOSECONDS;
        // Subtraction overflowed
        if (((difference ^ start) & (~(difference ^ end))) < 0) {
            // This branch runs only when difference's sign differs from start's and matches end's,
            // which only overflow produces. For example, Long.MAX_VALUE minus -1 wraps to
            // Long.MIN_VALUE.
            TimeUnitKind timeUnitKind2 = TimeUnitKind.MILLISECONDS;
            // Splits the difference into whole milliseconds and leftover nanoseconds. Each part
            // stays in range even when the full nanosecond difference does not.
            if (timeUnitKind.compareTo(timeUnitKind2) < 0) {
                // For that case, start/1000000 is 9223372036854 and end/1000000 is 0, while
                // start%1000000 is 775807 and end%1000000 is -1. This gives 9223372036854 ms plus
                // 775808 ns.
                long millisDifference = (start / 1000000) - (end / 1000000);
                long nanosDifference = (start % 1000000) - (end % 1000000);
                DurationConstants companion = DurationCompanion.Companion;
                return DurationCompanion.plus(DurationOps.toDuration(millisDifference, timeUnitKind2), DurationOps.toDuration(nanosDifference, timeUnitKind));
            }
            long infinite = signOfDuration(difference);
            DurationConstants companion = DurationCompanion.Companion;
            int nanoConstant = NanoConstants.NANO_CONSTANT;
            return (-(infinite >> 1) << 1) + (((int) infinite) & 1);
        }
        return DurationOps.toDuration(difference, timeUnitKind);
    }

    /**
     * Passes the suspension marker through so the caller can suspend. Any other result is reported
     * as Unit.
     */
    public static final Object sendSuspending(SuspendCaller suspendCaller, String str, Completion completion) {
        Object objSend = suspendCaller.send(str, new ByteBox((byte) 7), completion);
        return objSend == CoroutineSingletons.COROUTINE_SUSPENDED ? objSend : Unit.INSTANCE;
    }

    /**
     * An empty collection gives " }". Otherwise the elements are joined with ",\n" and "}," is
     * appended.
     */
    public static final String formatJsonCollection(Collection collection) {
        if (!collection.isEmpty()) {
            return TextBlocks.asString(CollectionJoiner.joinToString$default((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Values are written between startNode and endNode in a fixed order. Each one is applied only
     * when inserting or when it has changed.
     */
    public static final void saveCompositionState(Composer composer, CompositionValue compositionValue) {
        EmptySaverEntry emptySaverEntry = EmptySaverEntry.INSTANCE;
        // Long.hashCode XORs the two 32-bit halves, so a key hash of 0x100000002 folds to 3.
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionValue captureState = ArrayUtils.captureState(composer, compositionValue);
        LayoutNode2 currentNode = composer.currentNode();
        ComposeCompanion.INSTANCE.getClass();
        // startNode must come before createNode or useNode, and endNode closes the node after the
        // values are written. The setters between them apply to that node.
        composer.startNode();
        // On the first composition, a node is built from LayoutNode.CONSTRUCTOR. On later passes,
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        saveIfChanged(AppConstants.ENTRY_SETTER, composer, emptySaverEntry);
        saveIfChanged(AppConstants.NODE_SETTER, composer, currentNode);
        // Unlike the saveIfChanged calls around it, writeEmptyState has no change check of its own
        // in this code and sits between the node and state setters.
        writeEmptyState(composer);
        saveIfChanged(AppConstants.STATE_SETTER, composer, captureState);
        saveIfChanged(AppConstants.HASH_SETTER, composer, Integer.valueOf(hashCode));
        composer.endNode(true);
    }

    public static final void writeEmptyState(Composer composer) {
        composer.apply(new SaveEntry((byte) 24), Unit.INSTANCE);
    }
