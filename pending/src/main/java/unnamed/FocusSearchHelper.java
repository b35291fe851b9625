/*
 * Implements two-dimensional directional focus search over a tree of modifier nodes, alongside
 * helpers that read vehicle properties, write the fog lamp, format numbers and update a composer.
 * searchFocusNode is the entry point: it follows the active path by focus state, lets a node's
 * direct focus children compete through searchFocusSibling or searchChildren, and falls back to
 * searchFocusInRoot to widen the search through ancestors. Candidates come from a depth-first walk
 * of the node chain and are ranked by findBestFocusCandidate, which chains isInDirection, the beam
 * test in isBetterCandidate and getWeightedDistance. The vehicle helpers use a recent sampled
 * value from SignalRealtimeSampler when there is one, and otherwise read properties directly.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;

// Search directions used below: 3 = left, 4 = right, 5 = up, 6 = down.
public abstract class FocusSearchHelper implements HelperMarker {
    public static SharedHandle shared;

    /**
     * Beam test. It returns true when first shares source's perpendicular range and second does
     * not, and then either second is not wholly beyond source in the search direction or first is
     * nearer. For left and right, a beam win is enough on its own. For up and down, first must
     * also start closer than second's far edge. It returns false whenever second also overlaps or
     * first does not overlap.
     */
    public static final boolean isBetterCandidate(Rect2 source, Rect2 first, Rect2 second, int direction) {
        boolean secondOverlaps = isOverlapping(direction, second, source);
        float secondTop = second.top;
        float secondBottom = second.bottom;
        float secondLeft = second.left;
        float secondRight = second.right;
        float sourceBottom = source.bottom;
        float sourceTop = source.top;
        float sourceRight = source.right;
        float sourceLeft = source.left;
        if (!secondOverlaps && isOverlapping(direction, first, source)) {
            // In each direction, if second does not lie wholly beyond source's leading edge, first
            // wins outright.
            if (direction == 3) {
                if (!(sourceLeft >= secondRight)) {
                    return true;
                }
            } else if (direction == 4) {
                if (!(sourceRight <= secondLeft)) {
                    return true;
                }
            } else if (direction == 5) {
                if (!(sourceTop >= secondBottom)) {
                    return true;
                }
            } else {
                if (direction != 6) {
                    AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                if (!(sourceBottom <= secondTop)) {
                    return true;
                }
            }
            // From here on, second lies wholly beyond source. A horizontal search still lets the
            // overlapping first win, while a vertical search goes on to compare distances.
            if (direction == 3 || direction == 4) {
                return true;
            }
            float firstDistance;
            if (direction == 3) {
                firstDistance = sourceLeft - first.right;
            } else if (direction == 4) {
                firstDistance = first.left - sourceRight;
            } else if (direction == 5) {
                firstDistance = sourceTop - first.bottom;
            } else {
                if (direction != 6) {
                    AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                firstDistance = first.top - sourceBottom;
            }
            // A first that overlaps source along the search axis counts as distance 0.
            if (firstDistance < 0.0f) {
                firstDistance = 0.0f;
            }
            float secondFarDistance;
            if (direction == 3) {
                secondFarDistance = sourceLeft - secondLeft;
            } else if (direction == 4) {
                secondFarDistance = secondRight - sourceRight;
            } else if (direction == 5) {
                secondFarDistance = sourceTop - secondTop;
            } else {
                if (direction != 6) {
                    AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                secondFarDistance = secondBottom - sourceBottom;
            }
            // Second's far-edge distance is raised to at least 1, so a zero distance for first can
            // still win. Example for up: source top 100 and first bottom 80 give 20, second top 50
            // gives 50, and since 20 < 50 first wins.
            return firstDistance < (secondFarDistance < 1.0f ? 1.0f : secondFarDistance);
        }
        return false;
    }

    /**
     * Checks whether rect shares part of source's perpendicular span: the vertical span for left
     * and right, the horizontal span for up and down. The comparisons are strict, so rects that
     * only touch do not overlap; rect bottom 10 against source top 10 gives false.
     */
    public static final boolean isOverlapping(int direction, Rect2 rect, Rect2 source) {
        if (direction == 3 || direction == 4) {
            return rect.bottom > source.top && rect.top < source.bottom;
        }
        if (direction == 5 || direction == 6) {
            return rect.right > source.left && rect.left < source.right;
        }
        AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
        return false;
    }

    /**
     * Maps 2 to 900, 1 to 480 and every other value to 0.
     */
    public static float getFocusThreshold(int i) {
        Set set = ThresholdSettings.keys;
        return i == 2 ? 900.0f : i == 1 ? 480.0f : 0.0f;
    }

    /**
     * Returns the primary or secondary level from the sampler's latest status when it gives one.
     * Only when it gives none does it read the property directly, for area 1 when primaryZone is
     * true and area 4 otherwise. A direct read counts only when it is valid and in 0 to 3, so a
     * read of 4 or -1 yields null, as do an unavailable API and an invalid value.
     */
    public static Integer readZonedLevel(boolean primaryZone) {
        VehicleSnapshot cachedSnapshot = VehicleConfigReader.cachedConfig;
        SignalRealtimeSampler sampler = SignalRealtimeSampler.INSTANCE;
        CachedValue cachedValue = SignalRealtimeSampler.latestStatus(300L);
        if (cachedValue != null) {
            if (primaryZone) {
                return cachedValue.primaryLevel;
            }
            return cachedValue.secondaryLevel;
        }
        int area = primaryZone ? 1 : 4;
        if (VehicleApi.isAvailable()) {
            PropertyValue value = PropertyClient.shared.getProperty(624952957, area);
            if (value != null && value.isValid()) {
                Integer integerValue = value.getIntValue();
                if (integerValue != null) {
                    int intValue = integerValue.intValue();
                    if (intValue >= 0 && intValue < 4) {
                        return integerValue;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects into result the nearest focus targets below focusTargetNode that can take focus,
     * skipping detached ones and those on deactivated layout nodes. A target that cannot take
     * focus is not added itself; instead the method recurses into it, so its own focusable
     * descendants stand in its place. The order in result follows the last-in, first-out walk.
     */
    public static final void visitChildren(FocusTargetNode focusTargetNode, NodeList result) {
        if (!focusTargetNode.node.isAttached) {
            InlineChecks.throwIllegalState("visitChildren called on an unattached node");
        }
        // Stack of branches still to visit. It starts with the root's child, or with the layout
        // children of the root when the root has no child.
        NodeList branches = new NodeList(new LayoutModifierNode[16]);
        LayoutModifierNode root = focusTargetNode.node;
        LayoutModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addLayoutNodeChildren(branches, root);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            // Taking from the end of the list makes the walk depth first.
            size--;
            LayoutModifierNode node = (LayoutModifierNode) branches.removeAt(size);
            // Skip branches that contain no focus target nodes (kind 0x400).
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                NodeUtils.addLayoutNodeChildren(branches, node);
                continue;
            }
            // Walks down the chain to the first node with the focus-target kind, handles that node
            // and its delegates, then breaks. The nodes further down that chain and the branch's
            // layout children are therefore not visited here; deeper targets are reached only by
            // recursion into targets that cannot take focus.
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    NodeList pending = null;
                    while (node != null) {
                        if (node instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) node;
                            if (target.isAttached && !NodeUtils.requireLayoutNode(target).isDeactivated) {
                                if (target.fetchFocusProperties().canFocus) {
                                    result.add(target);
                                } else {
                                    visitChildren(target, result);
                                }
                            }
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof ContainerNode) {
                            // A container is unpacked through its delegates. With exactly one
                            // matching delegate, the walk continues with it. With two or more, all
                            // the matches, the first included, go into pending and are taken back
                            // one at a time. With none, the next pending node is taken.
                            LayoutModifierNode delegate = ((ContainerNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeList(new LayoutModifierNode[16]);
                                        }
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // The walk continues with whatever pop returns from pending, and the inner
                        // loop ends once that is null.
                        node = NodeUtils.pop(pending);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Formats value with one decimal place in Locale.CHINA, followed by a space and unit; for
     * example, 12.34 with unit km gives "12.3 km". A null value gives a dash.
     */
    public static String formatWithUnit(Float value, String unit) {
        if (value != null) {
            return String.format(Locale.CHINA, "%.1f ".concat(unit), Arrays.copyOf(new Object[]{Float.valueOf(value.floatValue())}, 1));
        }
        return "—";
    }

    /**
     * Adds a RatioEntry holding the label, the average-to-max ratio, and a text with both values
     * at decimals fraction digits plus the unit. Nothing is added when either value is null or max
     * is not positive, which also keeps the division defined. Example: average 30, max 120 and
     * decimals 1 give ratio 0.25 and the texts 30.0 and 120.0. An average above max is clamped to
     * ratio 1.
     */
    public static final void addAverageMaxEntry(ArrayList entries, String label, Float average, Float max, String unit, int decimals) {
        if (average == null || max == null || max.floatValue() <= 0.0f) {
            return;
        }
        String pattern = MessageFormatter.join("%.", decimals, "f");
        float ratio = RangeUtils.coerceIn(average.floatValue() / max.floatValue(), 0.0f, 1.0f);
        Object[] averageArgs = new Object[1];
        averageArgs[0] = average;
        String averageText = String.format(pattern, Arrays.copyOf(averageArgs, 1));
        Object[] maxArgs = new Object[1];
        maxArgs[0] = max;
        entries.add(new RatioEntry(label, ratio, MessageFormatter.builderOf("平均 ", averageText, " / 最高 ", String.format(pattern, Arrays.copyOf(maxArgs, 1)), " ").append(unit).toString()));
    }

    /**
     * Keeps a running best: each eligible candidate replaces it when isBetterCandidateFor prefers
     * that candidate over the current best rect. The result is the last winner, or null when none
     * ever wins.
     */
    public static final FocusTargetNode findBestFocusCandidate(NodeList candidates, Rect2 focusedRect, int direction) {
        // Start from a rect just past the focused one on the opposite side, so any candidate in the search direction beats it.
        Rect2 bestRect;
        // Example for left: focused left 10 and right 30 give an offset of 21, so the starting
        // rect spans 31 to 51 and is not to the left of focused.
        if (direction == 3) {
            bestRect = focusedRect.translate(focusedRect.right - focusedRect.left + 1.0f, 0.0f);
        } else if (direction == 4) {
            bestRect = focusedRect.translate(-(focusedRect.right - focusedRect.left + 1.0f), 0.0f);
        } else if (direction == 5) {
            bestRect = focusedRect.translate(0.0f, focusedRect.bottom - focusedRect.top + 1.0f);
        } else {
            if (direction != 6) {
                AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
                return null;
            }
            bestRect = focusedRect.translate(0.0f, -(focusedRect.bottom - focusedRect.top + 1.0f));
        }
        FocusTargetNode best = null;
        Object[] content = candidates.content;
        int size = candidates.size;
        for (int index = 0; index < size; index++) {
            FocusTargetNode candidate = (FocusTargetNode) content[index];
            if (ComposeHelpers2.isEligibleForFocusSearch(candidate)) {
                Rect2 candidateRect = ComposeHelpers2.getFocusRect(candidate);
                if (isBetterCandidateFor(candidateRect, bestRect, focusedRect, direction)) {
                    best = candidate;
                    bestRect = candidateRect;
                }
            }
        }
        return best;
    }

    /**
     * Lets the focus children of focusTargetNode compete and hands the winner to transformer,
     * returning its answer. It returns false when there are no children or no winner.
     */
    public static final boolean searchFocusSibling(FocusTargetNode focusTargetNode, int direction, Transformer transformer) {
        NodeList children = new NodeList(new FocusTargetNode[16]);
        visitChildren(focusTargetNode, children);
        int size = children.size;
        // A single child is chosen without any geometry.
        if (size <= 1) {
            FocusTargetNode onlyChild = (FocusTargetNode) (size == 0 ? null : children.content[0]);
            if (onlyChild != null) {
                return (Boolean) transformer.transform(onlyChild);
            }
        } else {
            // Direction 7 is searched as right.
            if (direction == 7) {
                direction = 4;
            }
            Rect2 focusedRect;
            // For right and down, the search starts from a zero-size rect at the node's top-left
            // corner; for left and up, it starts from one at the bottom-right corner. This makes
            // children inside the node lie in the search direction. Example: bounds 0,0 to 100,50
            // searched to the right give a point rect at 0,0, and a child spanning 0 to 40
            // qualifies.
            if (direction == 4 || direction == 6) {
                Rect2 bounds = ComposeHelpers2.getFocusRect(focusTargetNode);
                float left;
                float top;
                focusedRect = new Rect2(left = bounds.left, top = bounds.top, left, top);
            } else {
                // Any direction other than 3 to 7 is reported as an illegal state.
                if (direction != 3 && direction != 5) {
                    AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                Rect2 bounds = ComposeHelpers2.getFocusRect(focusTargetNode);
                float right;
                float bottom;
                focusedRect = new Rect2(right = bounds.right, bottom = bounds.bottom, right, bottom);
            }
            FocusTargetNode best = findBestFocusCandidate(children, focusedRect, direction);
            if (best != null) {
                return (Boolean) transformer.transform(best);
            }
        }
        return false;
    }

    /**
     * First lets the children of focusTargetNode compete through searchChildren. If none takes
     * focus, it asks SharedHelpers.findNearestAncestor with a ChildPlacer built from the owner's
     * active target, the node and focusedRect, and treats a null answer as false. searchChildren
     * calls back here for candidates that cannot take focus, so the two recurse down the tree.
     */
    public static final boolean searchFocusInRoot(int direction, ToggleLambda toggleLambda, FocusTargetNode focusTargetNode, Rect2 focusedRect) {
        if (searchChildren(direction, toggleLambda, focusTargetNode, focusedRect)) {
            return true;
        }
        FocusTargetNode activeNode = ((FocusOwnerController) ((AndroidView) NodeUtils.requireOwner(focusTargetNode)).getFocusOwner()).findActiveTarget();
        Boolean found = (Boolean) SharedHelpers.findNearestAncestor(focusTargetNode, direction, new ChildPlacer((byte) 2, direction, activeNode, focusTargetNode, focusedRect, toggleLambda));
        if (found != null) {
            return found;
        }
        return false;
    }

    /**
     * Decides whether candidate should replace currentBest for a search from focused. The
     * candidate must lie in direction. It then wins if currentBest does not lie in direction, or
     * if it wins the beam test. Failing both, it wins on a smaller weighted distance, but only
     * when currentBest does not win the beam test against it.
     */
    public static final boolean isBetterCandidateFor(Rect2 candidate, Rect2 currentBest, Rect2 focused, int direction) {
        if (isInDirection(direction, candidate, focused)) {
            if (!isInDirection(direction, currentBest, focused) || isBetterCandidate(focused, candidate, currentBest, direction)) {
                return true;
            }
            if (!isBetterCandidate(focused, currentBest, candidate, direction) && getWeightedDistance(direction, focused, candidate) < getWeightedDistance(direction, focused, currentBest)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks that rect lies in direction from source: its trailing edge must come before source's
     * trailing edge, and its leading edge must pass source's leading edge. The alternative with >=
     * or <= admits rects that touch a zero-width source, such as the point rects built in
     * searchFocusSibling. Example for left: source 100 to 200 and rect 50 to 150 qualify despite
     * overlapping, but rect 100 to 150 does not.
     */
    public static final boolean isInDirection(int direction, Rect2 rect, Rect2 source) {
        if (direction == 3) {
            float sourceRight = source.right;
            float sourceLeft = source.left;
            float rectRight = rect.right;
            return (sourceRight > rectRight || sourceLeft >= rectRight) && sourceLeft > rect.left;
        }
        if (direction == 4) {
            float sourceLeft = source.left;
            float sourceRight = source.right;
            float rectLeft = rect.left;
            return (sourceLeft < rectLeft || sourceRight <= rectLeft) && sourceRight < rect.right;
        }
        if (direction == 5) {
            float sourceBottom = source.bottom;
            float sourceTop = source.top;
            float rectBottom = rect.bottom;
            return (sourceBottom > rectBottom || sourceTop >= rectBottom) && sourceTop > rect.top;
        }
        if (direction == 6) {
            float sourceTop = source.top;
            float sourceBottom = source.bottom;
            float rectTop = rect.top;
            return (sourceTop < rectTop || sourceBottom <= rectTop) && sourceBottom < rect.bottom;
        }
        AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
        return false;
    }

    /**
     * Scores how far rect is from source: the squared gap along the direction plus the squared
     * offset between centers across it. A negative gap from overlap counts as 0, and both parts
     * are truncated to long before squaring. Example for right: source right 100 and rect left 130
     * give 30, centers at y 50 and 60 give -10, and the score is 100 + 13*900 = 11800.
     */
    public static final long getWeightedDistance(int direction, Rect2 source, Rect2 rect) {
        float from;
        float to;
        if (direction == 3) {
            from = source.left;
            to = rect.right;
        } else if (direction == 4) {
            from = rect.left;
            to = source.right;
        } else if (direction == 5) {
            from = source.top;
            to = rect.bottom;
        } else {
            if (direction != 6) {
                AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            from = rect.top;
            to = source.bottom;
        }
        float gap = from - to;
        long majorDistance = (long) (gap < 0.0f ? 0.0f : gap);
        float sourceCenter;
        float rectStart;
        float rectEnd;
        if (direction == 3 || direction == 4) {
            float sourceTop = source.top;
            sourceCenter = (source.bottom - sourceTop) / 2.0f + sourceTop;
            rectStart = rect.top;
            rectEnd = rect.bottom;
        } else {
            if (direction != 5 && direction != 6) {
                AssertUtils.throwIllegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            float sourceLeft = source.left;
            sourceCenter = (source.right - sourceLeft) / 2.0f + sourceLeft;
            rectStart = rect.left;
            rectEnd = rect.right;
        }
        long minorDistance = (long) (sourceCenter - ((rectEnd - rectStart) / 2.0f + rectStart));
        // Distance along the search direction weighs 13 times more than the sideways offset.
        return minorDistance * minorDistance + 13L * majorDistance * majorDistance;
    }

    /**
     * Returns the four power readings, all null when the vehicle API is unavailable. The sampler's
     * latest power signals are used when present. Otherwise each value is read directly, with the
     * last two read using bounds 0 to 1000 and -1000 to 1000.
     */
    public static LivePowerReadings readLivePowerReadings() {
        VehicleSnapshot cachedSnapshot = VehicleConfigReader.cachedConfig;
        if (!VehicleApi.isAvailable()) {
            return new LivePowerReadings(null, null, null, null);
        }
        SignalRealtimeSampler sampler = SignalRealtimeSampler.INSTANCE;
        PowerSignals signals = SignalRealtimeSampler.latestPowerSignals();
        if (signals != null) {
            return new LivePowerReadings(signals.primaryValue, signals.secondaryValue, signals.rangedValue, signals.signedValue);
        }
        return new LivePowerReadings(VehicleConfigReader.readPowerPrimary(), VehicleConfigReader.readPowerSecondary(), VehicleConfigReader.readClampedFloat(0.0f, 1000.0f, 559941219), VehicleConfigReader.readClampedFloat(-1000.0f, 1000.0f, 559941220));
    }

    /**
     * Same as formatWithUnit without the unit: one decimal in Locale.CHINA, or a dash for null.
     */
    public static String formatFloat(Float value) {
        if (value != null) {
            return String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value.floatValue())}, 1));
        }
        return "—";
    }

    public static final void requestFocusRefresh(Composer2 composer) {
        ((ComposerImpl) composer).apply(new PropertyMerger((byte) 24), Unit.INSTANCE);
    }

    /**
     * Collects every attached focus target directly below focusTargetNode, using the same walk as
     * visitChildren but without the focusability and deactivation checks and without recursion. It
     * then tries the targets best first.
     */
    public static final boolean searchChildren(int direction, ToggleLambda toggleLambda, FocusTargetNode focusTargetNode, Rect2 focusedRect) {
        NodeList candidates = new NodeList(new FocusTargetNode[16]);
        if (!focusTargetNode.node.isAttached) {
            InlineChecks.throwIllegalState("visitChildren called on an unattached node");
        }
        NodeList branches = new NodeList(new LayoutModifierNode[16]);
        LayoutModifierNode root = focusTargetNode.node;
        LayoutModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addLayoutNodeChildren(branches, root);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            LayoutModifierNode node = (LayoutModifierNode) branches.removeAt(size);
            // Skip branches that contain no focus target nodes (kind 0x400).
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                NodeUtils.addLayoutNodeChildren(branches, node);
                continue;
            }
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    NodeList pending = null;
                    while (node != null) {
                        if (node instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) node;
                            if (target.isAttached) {
                                candidates.add(target);
                            }
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof ContainerNode) {
                            LayoutModifierNode delegate = ((ContainerNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeList(new LayoutModifierNode[16]);
                                        }
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = NodeUtils.pop(pending);
                    }
                    break;
                }
            }
        }
        // Try the candidates from best to worst until one takes focus.
        while (candidates.size != 0) {
            FocusTargetNode best = findBestFocusCandidate(candidates, focusedRect, direction);
            if (best == null) {
                break;
            }
            // A focusable winner ends the search with toggleLambda's answer, even when that answer
            // is false, so the remaining candidates are not tried.
            if (best.fetchFocusProperties().canFocus) {
                return (Boolean) toggleLambda.transform(best);
            }
            // A winner that cannot take focus is searched inside through searchFocusInRoot. If
            // that fails, the winner is removed and the next best is picked, until no candidate is
            // left or none lies in direction.
            if (searchFocusInRoot(direction, toggleLambda, best, focusedRect)) {
                return true;
            }
            candidates.remove(best);
        }
        return false;
    }

    /**
     * Stores value and runs block with it while the composer is inserting, or when value differs
     * from the remembered one. An equal value outside insertion does nothing.
     */
    public static final void setValueAndNotify(Composer2 composer, Function2 block, Object value) {
        if (((ComposerImpl) composer).inserting || !ObjectUtils.areEqual(((ComposerImpl) composer).rememberedValue(), value)) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.updateRememberedValue(value);
            composerImpl.apply(block, value);
        }
    }

    /**
     * Writes the fog property on or off through LampConfig.writeProperty and returns its result
     * code. It returns 3 when the vehicle API is unavailable.
     */
    public static int setFogEnabled(boolean enabled) {
        ExecutorService executor = LampConfig.executor;
        if (!VehicleApi.isAvailable()) {
            return 3;
        }
        // Turning off is coalesced. If an off write is already pending, the call only logs and
        // returns 0. Otherwise it sets offPending under LampConfig.lock before writing, so a
        // concurrent off call sees the flag and backs out.
        if (!enabled) {
            synchronized (LampConfig.lock) {
                if (LampConfig.offPending) {
                    AppLogger.log("D", "灯光车控", "灯光写入合并：set fog=0（已有灭灯在排队或执行）", null);
                    return 0;
                }
                LampConfig.offPending = true;
            }
            return LampConfig.writeProperty(557843759, 0, "后雾灯", "set fog=0", false);
        }
        // Turning on is refused with 6 while a write is in flight or the last one timed out.
        // elapsed is measured only in the in-flight case and is 0 otherwise.
        synchronized (LampConfig.lock) {
            boolean inFlight = LampConfig.writeInFlight;
            if (inFlight || LampConfig.lastTimedOut) {
                long elapsed = inFlight ? SystemClock.elapsedRealtime() - LampConfig.writeStartedAt : 0L;
                AppLogger.log("D", "灯光车控", "灯光写入跳过：set fog=1（通道仍有写在飞 " + elapsed + "ms / 上次已超时）", null);
                return 6;
            }
        }
        return LampConfig.writeProperty(557843759, 1, "后雾灯", "set fog=1", true);
    }

    /**
     * Returns a vehicle snapshot, trying in order: an empty snapshot when the API is unavailable,
     * the sampler's latest snapshot, the cached config if it was read under 2000 ms ago, and
     * finally a fresh read that refreshes both the cache and its time. Example: a cache read at
     * time t is reused at t + 1500 and replaced at t + 2500.
     */
    public static VehicleSnapshot getCachedState() {
        VehicleSnapshot cachedSnapshot = VehicleConfigReader.cachedConfig;
        if (!VehicleApi.isAvailable()) {
            return new VehicleSnapshot();
        }
        SignalRealtimeSampler sampler = SignalRealtimeSampler.INSTANCE;
        VehicleSnapshot latest = SignalRealtimeSampler.latestSnapshot(2000L);
        if (latest != null) {
            return latest;
        }
        VehicleSnapshot cached = VehicleConfigReader.cachedConfig;
        if (cached != null && System.currentTimeMillis() - VehicleConfigReader.cachedConfigTime < 2000L) {
            return cached;
        }
        VehicleSnapshot state = VehicleConfigReader.cachedConfig = VehicleConfigReader.readVehicleState();
        VehicleConfigReader.cachedConfigTime = System.currentTimeMillis();
        return state;
    }

    /**
     * Returns the primary flag for zone 1 and the secondary flag for any other zone, taken from
     * the sampler's latest status when there is one. Failing that, it reads the property for area
     * 1 or 4: a value of 1 gives true, any other integer gives false, and a missing, invalid or
     * non-integer value gives null.
     */
    public static Boolean getFlagValue(int zone) {
        VehicleSnapshot cachedSnapshot = VehicleConfigReader.cachedConfig;
        SignalRealtimeSampler sampler = SignalRealtimeSampler.INSTANCE;
        CachedValue cachedValue = SignalRealtimeSampler.latestStatus(300L);
        boolean enabled = true;
        if (cachedValue != null) {
            if (zone == 1) {
                return cachedValue.primaryFlag;
            }
            return cachedValue.secondaryFlag;
        }
        int area = zone == 1 ? 1 : 4;
        PropertyValue value;
        if (!VehicleApi.isAvailable()) {
            value = null;
        } else {
            value = PropertyClient.shared.getProperty(641729837, area);
        }
        if (value != null && value.isValid()) {
            Number number = value.getIntValue();
            if (number != null) {
                return number.intValue() != 1 ? false : enabled;
            }
        }
        return null;
    }

    /**
     * Moves focus one step in direction from focusTargetNode according to its focus state. It
     * returns toggleLambda's answer, false when nothing takes focus, or null after an
     * illegal-state report.
     */
    public static final Boolean searchFocusNode(int direction, ToggleLambda toggleLambda, FocusTargetNode focusTargetNode, Rect2 focusedRect) {
        FocusStatus focusState = focusTargetNode.getFocusState();
        switch (focusState) {
            case ActiveParent: {
                // Follows the active path one level down; an ActiveParent without such a child is
                // an illegal state.
                FocusTargetNode activeChild = ComposeHelpers2.findNearestAttachedNode(focusTargetNode);
                if (activeChild != null) {
                    switch (activeChild.getFocusState()) {
                        case ActiveParent: {
                            // A deeper search that returns true or null is passed up unchanged;
                            // only false lets this level search its own subtree.
                            Boolean result = searchFocusNode(direction, toggleLambda, activeChild, focusedRect);
                            if (!ObjectUtils.areEqual(result, Boolean.FALSE)) {
                                return result;
                            }
                            // Without a given rect, the search starts from the bounds of the
                            // focused node at the end of the active path.
                            if (focusedRect == null) {
                                if (activeChild.getFocusState() != FocusStatus.ActiveParent) {
                                    AssertUtils.throwIllegalState("Searching for active node in inactive hierarchy");
                                    return null;
                                }
                                FocusTargetNode focusedNode = ComposeHelpers2.findFocusedNode(activeChild);
                                if (focusedNode == null) {
                                    AssertUtils.throwIllegalState("ActiveParent must have a focusedChild");
                                    return null;
                                }
                                focusedRect = ComposeHelpers2.getFocusRect(focusedNode);
                            }
                            return searchFocusInRoot(direction, toggleLambda, focusTargetNode, focusedRect);
                        }
                        case Active:
                        case Captured:
                            // When the child itself holds focus, its bounds become the starting
                            // rect unless one was given.
                            return searchFocusInRoot(direction, toggleLambda, focusTargetNode, focusedRect == null ? ComposeHelpers2.getFocusRect(activeChild) : focusedRect);
                        case Inactive:
                            AssertUtils.throwIllegalState("ActiveParent must have a focusedChild");
                            return null;
                        default:
                            AssertUtils.throwNoWhenBranchMatched();
                            return null;
                    }
                }
                AssertUtils.throwIllegalState("ActiveParent must have a focusedChild");
                return null;
            }
            case Active:
            case Captured:
                // A focused node moves focus into its own children.
                return searchFocusSibling(focusTargetNode, direction, toggleLambda);
            case Inactive:
                // An inactive node that can take focus takes it itself. Otherwise its children are
                // searched: by corner geometry when there is no rect, and against focusedRect when
                // there is one.
                if (focusTargetNode.fetchFocusProperties().canFocus) {
                    return (Boolean) toggleLambda.transform(focusTargetNode);
                }
                if (focusedRect == null) {
                    return searchFocusSibling(focusTargetNode, direction, toggleLambda);
                }
                return searchChildren(direction, toggleLambda, focusTargetNode, focusedRect);
            default:
                AssertUtils.throwNoWhenBranchMatched();
                return null;
        }
    }
}
