/*
 * The start, not a test: launches the app under Robolectric the way Android does (the manifest's
 * Application, then MainActivity) on a 1920x720 landscape car screen, with the hosts behind
 * stand-ins (four cameras, the vehicle HAL in memory, parked with a few values set, on a build that reports the
 * head unit's model and car code; the head unit's adbd on 127.0.0.1:5555), runs app.seconds of
 * simulated time while the app's log lines go to stdout, writes target/app-run.png, then, for each
 * tap in app.taps ("x,y;x,y"; "x,y>x2,y2" drags, e.g. to scroll the page list), taps the screen and
 * writes target/app-run-tap<N>.png. A tap goes to the topmost open dialog whose window (drawn
 * centred) holds its point, else to the activity; an item "text:..." types that text into the
 * field that has focus, as a keyboard commits it. The telematics platform stand-in runs on loopback and the app's
 * base-URL setting points at it; the car registers and connects by itself. app.push names a JSON
 * file, an array of {"type","data"} messages the platform sends the car once its session is up
 * (e.g. src/test/resources/push-example.json); the messages the car sends back are printed as they
 * come, the devices the platform lists at the end. A push file that names ${push} in its text (e.g.
 * src/test/resources/push-remote.json, the remote live camera) gets the push-server stand-in: it
 * runs on a free loopback port, ${push} becomes its rtsp:// base, 实时影像 is switched on in the
 * privacy settings, and the streams it received are printed at the end.
 * Run it with: mvn -q test-compile exec:exec@run-app [-Dapp.seconds=5] [-Dapp.taps="100,200;60,600>60,100"]
 *   [-Dapp.push=src/test/resources/push-example.json]
 */
package cn.fenvedor.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSystemProperties
import adbd.AdbDaemonStandIn
import adbd.HeadUnitDevice
import vehiclehal.VehicleHalStandIn
import keystore.AndroidKeyStoreStandIn
import platform.PlatformStandIn
import pushserver.RtspPushServerStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class RunApp {

    @Test
    fun run() {
        assumeTrue(System.getProperty("app.run") == "true")
        ShadowLog.stream = System.out
        for ((key, value) in listOf("ro.kernel.qemu" to "0", "ro.hardware" to "qcom", "ro.product.model" to "EP40",
                "ro.build.fingerprint" to "hozon/ep40/ep40:9/PQ1A/1:user/release-keys", "ro.hozon.car.code" to "EP40",
                "ro.hozon.car.vin" to "LHZTEST0000000001")) {
            ShadowSystemProperties.override(key, value)
        }
        // Robolectric created the Application before this point: drop what it cached of the build.
        unnamed.SystemProps.valueCache.clear()
        unnamed.VehicleEnvironment.emulatorCache = null
        unnamed.VehicleEnvironment.realVehicleCache = null
        unnamed.CarModel.cached = null
        // The head unit's four cameras under the ids of the app's default mapping (front 22, rear 20, left 23, right 21).
        val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        for (id in listOf("20", "21", "22", "23")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val hal = VehicleHalStandIn.install()
        hal.put(557844012, 0, intArrayOf(1), null) // gear: P
        hal.put(559941197, 0, null, floatArrayOf(0f)) // speed km/h
        hal.put(557844019, 0, intArrayOf(420), null) // remaining range km
        hal.put(559941152, 0, null, floatArrayOf(76f)) // battery charge %
        hal.put(559943563, 0, null, floatArrayOf(23.5f)) // cabin temperature
        hal.put(559945996, 0, null, floatArrayOf(12f)) // outside temperature
        hal.put(560006527, 0, null, floatArrayOf(2.1f, 2.1f, 1.9f, 2.1f)) // tyre pressures bar (left rear low: the tyre alarm notice)
        hal.put(557909376, 0, intArrayOf(31, 31, 30, 30), null) // tyre temperatures ℃
        // The device's key store and the telematics platform (loopback); the app's base-URL setting points at it.
        AndroidKeyStoreStandIn.install()
        val platform = PlatformStandIn.start()
        unnamed.ConfigStore2.getInstance(RuntimeEnvironment.getApplication()).putString("telematics", "baseUrl", platform.baseUrl())
        println("platform stand-in: ${platform.baseUrl()}")
        val pushFile = System.getProperty("app.push").orEmpty()
        var pushText = if (pushFile.isBlank()) "" else File(pushFile).readText()
        // A push file whose commands name ${push} streams to the platform's push server (RTSP, loopback), on a car whose
        // owner has switched on 实时影像 in 隐私与采集, through the head unit's H.264 encoder (NV12 input; as in
        // LiveCameraTest, every frame comes out as SPS, PPS and an IDR slice).
        val pushServer = if (pushText.contains("\${push}")) RtspPushServerStandIn(0) else null
        if (pushServer != null) {
            pushText = pushText.replace("\${push}", pushServer.urlFor(""))
            unnamed.PrivacySettings.savePrivacy(RuntimeEnvironment.getApplication(), 1, JSONObject("""{"remote_live":true}"""))
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("headunit.avc.encoder").setIsEncoder(true).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                    .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1280, 720))
                    .setColorFormats(intArrayOf(unnamed.VideoEncoder.COLOR_FORMAT_NV12)).build()).build())
            val nals = byteArrayOf(0, 0, 0, 1, 0x67, 0x42, 0, 0x1f, 0, 0, 0, 1, 0x68, 0xce.toByte(), 0x3c, 0x80.toByte(), 0, 0, 0, 1, 0x65, 0x88.toByte(), 0x84.toByte())
            ShadowMediaCodec.addEncoder("headunit.avc.encoder", ShadowMediaCodec.CodecConfig(1_382_400, 64) { input, output ->
                input.position(input.limit())
                output.put(nals)
            })
            println("push stand-in: ${pushServer.urlFor("")}")
        }
        var push = if (pushText.isBlank()) null else JSONArray(pushText)
        // Once the car is connected, the platform sends it the messages of app.push; what the car sends back is printed.
        var printed = 0
        onStep = {
            platform.messages().drop(printed).forEach { printed++; println("platform stand-in <- $it") }
            val device = platform.devices().firstOrNull { it.connected() }
            val messages = push
            if (device != null && messages != null) {
                push = null
                for (i in 0 until messages.length()) {
                    val message = messages.getJSONObject(i)
                    val sent = platform.send(device.deviceId, message.getString("type"), message.getJSONObject("data"))
                    println("platform stand-in -> device ${device.deviceId}: ${message.getString("type")} ${message.getJSONObject("data")} (sent=$sent)")
                }
            }
        }
        val device = HeadUnitDevice.typicalCar("cn.fenvedor.app")
        // The car's package manager is the one the app asks: the device's packages are in it, and pm enable /
        // disable-user change them there too.
        val pm = RuntimeEnvironment.getApplication().packageManager
        for (p in device.packages.values) if (p.name != "cn.fenvedor.app") shadowOf(pm).installPackage(android.content.pm.PackageInfo().apply {
            packageName = p.name
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = p.name; enabled = p.enabled; if (p.system) flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM }
        })
        device.packageListener = java.util.function.Consumer { p ->
            pm.setApplicationEnabledSetting(p.name, if (p.enabled) 0 else android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0)
        }
        val adbd = AdbDaemonStandIn.start(5555, device)
        val seconds = System.getProperty("app.seconds")?.toLongOrNull() ?: 20L
        // Frames come at the head unit's 60 Hz, so running animations (progress spinners) don't flood the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(
            Class.forName("cn.fenvedor.app.MainActivity").asSubclass(Activity::class.java)
        ).setup()
        // The head unit's window has focus once it is laid out (the trip page polls only while focused).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        controller.windowFocusChanged(true)
        val activity = controller.get()
        idle(Duration.ofSeconds(seconds))
        val root = activity.window.decorView.rootView
        screenshot(root, File("target/app-run.png"))
        val taps = System.getProperty("app.taps").orEmpty().split(';').filter { it.contains(',') || it.startsWith("text:") }
        taps.forEachIndexed { index, tap ->
            if (tap.startsWith("text:")) {
                type(root, tap.removePrefix("text:"))
            } else {
                val points = tap.split('>').map { p -> p.split(',').map { it.trim().toFloat() } }
                val (x, y) = points.first()
                val (x2, y2) = points.last()
                // The touch goes to the window it lands in, in that window's coordinates.
                val (window, offset) = windowAt(root, x, y)
                val now = SystemClock.uptimeMillis()
                window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - offset.x, y - offset.y, 0))
                for (step in 1..10) {
                    val t = now + step * 20L
                    window.dispatchTouchEvent(MotionEvent.obtain(now, t, MotionEvent.ACTION_MOVE, x + (x2 - x) * step / 10 - offset.x, y + (y2 - y) * step / 10 - offset.y, 0))
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                }
                window.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, x2 - offset.x, y2 - offset.y, 0))
            }
            idle(Duration.ofSeconds(2))
            screenshot(root, File("target/app-run-tap${index + 1}.png"))
        }
        controller.pause().stop()
        adbd.close()
        println("platform stand-in received: ${platform.requests()}")
        println("platform stand-in devices: ${platform.devices()}")
        platform.close()
        pushServer?.let { println("push stand-in streams: ${it.allStats().values}"); it.close() }
    }

    private var onStep: () -> Unit = {}

    private fun idle(total: Duration) {
        val step = Duration.ofMillis(100)
        // Background threads (HAL reads, disk, the adbd channel) run in real time: give them a moment each step.
        repeat((total.toMillis() / step.toMillis()).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(step); deliverServices(); onStep(); Thread.sleep(20) }
    }

    private val services = HashMap<String, android.app.Service>()

    /** Robolectric only records the services the app starts: each is created once and handed its start intents. */
    private fun deliverServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component?.className ?: continue
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service::class.java), intent).create().get()
            }
            println("start: ${intent.action ?: "start"} -> $name")
            service.onStartCommand(intent, 0, 1)
        }
    }

    /** The open dialogs' windows, the topmost last. */
    private fun dialogWindows() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** Where a dialog's window stands on the screen: centred, as the window manager shows it. */
    private fun dialogOffset(root: View, view: View) = PointF((root.width - view.width) / 2f, (root.height - view.height) / 2f)

    /** The window that a point of the screen lies in, and its offset: the topmost open dialog that holds it, else the activity's. */
    private fun windowAt(root: View, x: Float, y: Float): Pair<View, PointF> {
        for (view in dialogWindows().reversed()) {
            val offset = dialogOffset(root, view)
            if (x >= offset.x && x < offset.x + view.width && y >= offset.y && y < offset.y + view.height) return view to offset
        }
        return root to PointF(0f, 0f)
    }

    /** Types [text] into the field that has focus (the topmost window's first), as a keyboard commits it. */
    private fun type(root: View, text: String) {
        val field = (dialogWindows().reversed() + root).firstNotNullOfOrNull { it.findFocus() }
        val input = field?.onCreateInputConnection(EditorInfo())
        if (input == null) println("text: no field has focus") else input.commitText(text, 1)
    }

    private fun screenshot(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Open dialogs have windows of their own: drawn centred over the screen, as the window manager shows them.
        for (view in dialogWindows()) {
            val offset = dialogOffset(root, view)
            canvas.save()
            canvas.translate(offset.x, offset.y)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path} (${root.width}x${root.height})")
    }
}
