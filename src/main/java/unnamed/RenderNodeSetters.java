/*
 * Provides static one-line pass-throughs to android.graphics.RenderNode setters, so callers can
 * set a node's transform, shadow, clipping, outline and layer properties through one helper class.
 * Each method forwards its arguments unchanged and returns nothing, and no state is kept here.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * Declared abstract with no instance members, so it cannot be instantiated directly and is used
 * only through its static methods.
 */
public abstract class RenderNodeSetters {
    public static void scaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void rotationX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void cameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void pivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void elevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void ambientShadowColor(RenderNode renderNode, int ambientShadowColor) {
        renderNode.setAmbientShadowColor(ambientShadowColor);
    }

    /**
     * Takes int coordinates in left, top, right, bottom order, matching RenderNode.setPosition.
     */
    public static void position(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void outline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Paired with disableCompositingLayer below. Both forward the given paint, and only the
     * boolean passed to setUseCompositingLayer differs.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void clipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    /**
     * Takes no flag. This method and disableOverlappingRendering each hard-code one value for
     * setHasOverlappingRendering.
     */
    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void translationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void spotShadowColor(RenderNode renderNode, int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    /**
     * Distinct from clipToBounds above: this forwards to setClipToOutline, which clips to the
     * outline set through outline().
     */
    public static void clipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void pivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void rotationY(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    public static void rotationZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void translationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    /**
     * The alpha value is forwarded as given, with no clamping done here.
     */
    public static void alpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }
}
