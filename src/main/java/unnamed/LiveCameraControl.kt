/*
 * Sends a stop action to the live camera service and maps a camera-mode string to a live source.
 * stopLiveCamera catches any Throwable from startService and only logs it, so callers never see a
 * failure. parseCameraMode trims its input, matches it exactly against a fixed set of codes and
 * returns null for anything else.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.os.Build
import cn.fenvedor.live.LiveCameraService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Live camera helpers that R8 merged into LicenseManager: stopping the live camera service and parsing a camera source.
 */
object LiveCameraControl {

    /**
     * The source extra is always present; a null source is sent as an empty string.
     */
    fun stopLiveCamera(context: Context, s: String?) {
        try {
            context.startService(
                Intent(context, LiveCameraService::class.java).setAction("cn.fenvedor.action.LIVE_STOP")
                    .putExtra("source", s ?: "")
            )
        } catch (e: Throwable) {
            AppLogger.log("E", "远程影像", "停止实时影像服务失败", e)
        }
    }

    /**
     * Matching is exact after trimming. For example, " 21 " gives
     * SingleSideSelection(CameraId.RIGHT), while "Quad" gives null because case differs. "quad"
     * lists the cameras in the order front, rear, left, right.
     */
    fun parseCameraMode(s: String): LiveSource? {
        return when (s.trim().toString()) {
            "20" -> SingleSideSelection(CameraId.REAR)
            "21" -> SingleSideSelection(CameraId.RIGHT)
            "22" -> SingleSideSelection(CameraId.FRONT)
            "23" -> SingleSideSelection(CameraId.LEFT)
            "quad" -> Quad(listOf(CameraId.FRONT, CameraId.REAR, CameraId.LEFT, CameraId.RIGHT))
            "11" -> BlankSource.INSTANCE
            else -> null
        }
    }
}
