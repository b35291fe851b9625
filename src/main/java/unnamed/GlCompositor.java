/*
 * Draws one or more SurfaceTexture inputs (camera or decoder frames) into an encoder input
 * surface with OpenGL ES 2 on its own render thread. Each input is a TextureRenderer whose
 * transX/transY/scaleX/scaleY place it in the output (normalized, origin top-left) and whose
 * rotation/alpha/zoom/pivot hold the normalized crop edges left/top/right/bottom of its picture;
 * only inputs marked started are drawn. An optional watermark bitmap (PreviewState: bitmap plus
 * WatermarkRect bands) is drawn on top. pendingFrameCount counts input frames that arrived,
 * frameCount the frames submitted to the output surface. A live compositor renders at its frame
 * rate; a manual (export) compositor renders once per arrived frame. start returns false when
 * EGL/GL cannot be set up (for example where no GL exists), so callers fall back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class GlCompositor {
    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    private static final String OES_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
            + "}\n";
    private static final String RGBA_FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
            + "}\n";

    public final Surface outputSurface;
    public final int width;
    public final int height;
    public final int frameRate;
    public final String name;
    /** True for export: a frame is rendered for every input frame instead of at frameRate. */
    public final boolean manual;
    public final CopyOnWriteArrayList inputs = new CopyOnWriteArrayList();
    public HandlerThread renderThread;
    public volatile Handler renderHandler;
    /** Input frames that arrived (onFrameAvailable). */
    public volatile long pendingFrameCount;
    /** Frames rendered and submitted to the output surface. */
    public volatile long frameCount;
    /**
     * Frames skipped for lack of a presentation timestamp (the export transcoder's throttle reads
     * it). This compositor stamps every frame itself (eglPresentationTimeANDROID), so it skips none.
     */
    public volatile long skippedFrameCount;
    public volatile boolean released;
    public volatile PreviewState watermark;
    public volatile boolean watermarkDirty;

    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private int oesProgram;
    private int rgbaProgram;
    private int watermarkTexture;
    private final float[] identity = new float[16];
    private final FloatBuffer positions = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final FloatBuffer texCoords = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final long frameIntervalMs;
    private final Runnable renderTick = this::renderTick;

    public GlCompositor(Surface outputSurface, int width, int height, int frameRate, String name, boolean manual) {
        this.outputSurface = outputSurface;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.name = name;
        this.manual = manual;
        this.frameIntervalMs = Math.max(1L, 1000L / Math.max(1, Math.min(frameRate, 120)));
        Matrix.setIdentityM(identity, 0);
    }

    /** Starts the render thread and sets up EGL/GL on it; false when that fails within 3 s. */
    public boolean start() {
        HandlerThread thread = new HandlerThread("gl-" + name);
        thread.start();
        renderThread = thread;
        Handler handler = new Handler(thread.getLooper());
        renderHandler = handler;
        boolean[] ok = new boolean[1];
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(() -> {
            try {
                ok[0] = setupGl();
            } catch (Throwable t) {
                AppLogger.log("W", "GL 合成", name + " 初始化失败", t);
            } finally {
                latch.countDown();
            }
        });
        try {
            if (!latch.await(3000L, TimeUnit.MILLISECONDS)) {
                return false;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        if (ok[0] && !manual) {
            handler.postDelayed(renderTick, frameIntervalMs);
        }
        return ok[0];
    }

    /**
     * Creates an input of the given buffer size on the render thread and waits for it; null when
     * the compositor is not running or the thread does not answer within 3 s.
     */
    public TextureRenderer findInputSync(int inputWidth, int inputHeight) {
        Handler handler = renderHandler;
        if (handler == null || released) {
            return null;
        }
        TextureRenderer[] result = new TextureRenderer[1];
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(() -> {
            try {
                if (eglContext != EGL14.EGL_NO_CONTEXT) {
                    int[] tex = new int[1];
                    GLES20.glGenTextures(1, tex, 0);
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    SurfaceTexture surfaceTexture = new SurfaceTexture(tex[0]);
                    surfaceTexture.setDefaultBufferSize(inputWidth, inputHeight);
                    TextureRenderer renderer = new TextureRenderer(this, tex[0], surfaceTexture,
                            new Surface(surfaceTexture), inputWidth, inputHeight);
                    surfaceTexture.setOnFrameAvailableListener(st -> {
                        pendingFrameCount++;
                        renderer.frameAvailable = true;
                        if (manual) {
                            renderTick();
                        }
                    }, handler);
                    inputs.add(renderer);
                    result[0] = renderer;
                }
            } catch (Throwable t) {
                AppLogger.log("W", "GL 合成", name + " 创建输入面失败", t);
            } finally {
                latch.countDown();
            }
        });
        try {
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /** Sets (or with null clears) the bitmap drawn over every frame. */
    public void setWatermark(PreviewState state) {
        watermark = state;
        watermarkDirty = true;
    }

    /** Makes the render thread upload the current watermark again before the next frame. */
    public void resetWatermark() {
        watermarkDirty = true;
    }

    /**
     * Stops rendering and releases GL state on the render thread (waiting up to 2 s), then quits
     * the thread. Safe to call more than once.
     */
    public static void stop(GlCompositor compositor) {
        if (compositor.released) {
            return;
        }
        compositor.released = true;
        Handler handler = compositor.renderHandler;
        HandlerThread thread = compositor.renderThread;
        if (handler != null) {
            handler.removeCallbacks(compositor.renderTick);
            CountDownLatch signal = new CountDownLatch(1);
            handler.post(new GlReleaseTask(compositor, signal));
            try {
                signal.await(2000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (thread != null) {
            thread.quitSafely();
        }
        compositor.renderHandler = null;
        compositor.renderThread = null;
    }

    /** Releases inputs, textures, programs and EGL; runs on the render thread. */
    public void releaseGl() {
        for (Object o : inputs) {
            TextureRenderer renderer = (TextureRenderer) o;
            renderer.started = false;
            try {
                renderer.surface.release();
                renderer.surfaceTexture.release();
            } catch (Throwable ignored) {
            }
        }
        inputs.clear();
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            if (oesProgram != 0) GLES20.glDeleteProgram(oesProgram);
            if (rgbaProgram != 0) GLES20.glDeleteProgram(rgbaProgram);
            if (watermarkTexture != 0) GLES20.glDeleteTextures(1, new int[]{watermarkTexture}, 0);
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (eglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(eglDisplay, eglSurface);
            if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay);
        }
        oesProgram = 0;
        rgbaProgram = 0;
        watermarkTexture = 0;
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
    }

    private boolean setupGl() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == null || display == EGL14.EGL_NO_DISPLAY) {
            return false;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return false;
        }
        eglDisplay = display;
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] <= 0 || configs[0] == null) {
            return false;
        }
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            return false;
        }
        eglContext = context;
        EGLSurface surface = EGL14.eglCreateWindowSurface(display, configs[0], outputSurface, new int[]{EGL14.EGL_NONE}, 0);
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            return false;
        }
        eglSurface = surface;
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            return false;
        }
        oesProgram = buildProgram(OES_FRAGMENT_SHADER);
        rgbaProgram = buildProgram(RGBA_FRAGMENT_SHADER);
        return oesProgram != 0 && rgbaProgram != 0;
    }

    private static int buildProgram(String fragmentSource) {
        int vs = compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fs = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vs == 0 || fs == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        if (status[0] == 0) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    private void renderTick() {
        if (released || eglSurface == EGL14.EGL_NO_SURFACE) {
            return;
        }
        long started = SystemClock.elapsedRealtime();
        try {
            drawFrame();
        } catch (Throwable t) {
            AppLogger.log("W", "GL 合成", name + " 渲染失败", t);
        }
        Handler handler = renderHandler;
        if (!manual && handler != null && !released) {
            long wait = frameIntervalMs - (SystemClock.elapsedRealtime() - started);
            handler.postDelayed(renderTick, Math.max(0L, wait));
        }
    }

    private void drawFrame() {
        for (Object o : inputs) {
            TextureRenderer renderer = (TextureRenderer) o;
            if (renderer.frameAvailable) {
                renderer.frameAvailable = false;
                renderer.surfaceTexture.updateTexImage();
                renderer.surfaceTexture.getTransformMatrix(renderer.transform);
                renderer.updatedAt = SystemClock.elapsedRealtime();
                renderer.drawn = true;
            }
        }
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(oesProgram);
        for (Object o : inputs) {
            TextureRenderer r = (TextureRenderer) o;
            if (!r.started || !r.drawn) {
                continue;
            }
            // Crop edges left/top/right/bottom are kept in rotation/alpha/zoom/pivot.
            drawQuad(oesProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, r.textureId, r.transform,
                    r.transX, r.transY, r.scaleX, r.scaleY,
                    r.rotation, 1f - r.pivot, r.zoom, 1f - r.alpha);
        }
        drawWatermark();
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, SystemClock.elapsedRealtimeNanos());
        EGL14.eglSwapBuffers(eglDisplay, eglSurface);
        frameCount++;
    }

    private void drawWatermark() {
        PreviewState state = watermark;
        if (watermarkDirty) {
            watermarkDirty = false;
            if (watermarkTexture != 0) {
                GLES20.glDeleteTextures(1, new int[]{watermarkTexture}, 0);
                watermarkTexture = 0;
            }
            Bitmap bitmap = state != null ? state.bitmap : null;
            if (bitmap != null && !bitmap.isRecycled()) {
                int[] tex = new int[1];
                GLES20.glGenTextures(1, tex, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                watermarkTexture = tex[0];
            }
        }
        if (state == null || watermarkTexture == 0 || state.bitmap == null) {
            return;
        }
        float bitmapHeight = state.bitmap.getHeight();
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glUseProgram(rgbaProgram);
        List tiles = state.tiles;
        for (Object o : tiles) {
            WatermarkRect band = (WatermarkRect) o;
            // Bitmap rows srcTop..srcTop+height go to output rows dstTop..dstTop+height; bitmap
            // rows run top-down, GL texture rows bottom-up after GLUtils upload (row 0 first).
            float top = (float) band.dstTop / height;
            float bandHeight = (float) band.height / height;
            float v0 = band.srcTop / bitmapHeight;
            float v1 = (band.srcTop + band.height) / bitmapHeight;
            drawQuad(rgbaProgram, GLES20.GL_TEXTURE_2D, watermarkTexture, identity,
                    0f, top, 1f, bandHeight, 0f, v1, 1f, v0);
        }
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /**
     * Draws a texture into the normalized output rectangle (x, y, w, h; origin top-left), sampling
     * texture coordinates u0..u1 and v0..v1 (v0 at the bottom edge) through texMatrix.
     */
    private void drawQuad(int program, int target, int texture, float[] texMatrix,
                          float x, float y, float w, float h, float u0, float v0, float u1, float v1) {
        float left = x * 2f - 1f;
        float right = (x + w) * 2f - 1f;
        float top = 1f - y * 2f;
        float bottom = 1f - (y + h) * 2f;
        positions.clear();
        positions.put(new float[]{left, bottom, right, bottom, left, top, right, top}).position(0);
        texCoords.clear();
        texCoords.put(new float[]{u0, v0, u1, v0, u0, v1, u1, v1}).position(0);
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        int aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        int uTexMatrix = GLES20.glGetUniformLocation(program, "uTexMatrix");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        GLES20.glUniformMatrix4fv(uTexMatrix, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 8, positions);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);
    }
}
