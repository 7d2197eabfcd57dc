/*
 * Checks how SigHashCollector fills the "sig_hash" key of a JSONObject from the app's package
 * signatures, using Robolectric's shadow package manager to set them. The first test expects one
 * fixed digest, and the second expects the key to be left out when no signatures exist or the
 * package lookup throws. In every case collect returns true, and only a failing lookup is logged
 * through the config's logger.
 */
package deviceinfo

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.RuntimeEnvironment
import com.allevia.todayesfreeskit.AppTestBase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SigHashCollectorTest : AppTestBase() {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun putsMd5OfFirstSignature() {
        // Two signatures are set, yet one digest is expected, so only one signature (the first,
        // going by the test's name) may feed the hash.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures =
            arrayOf(Signature(byteArrayOf(1, 2, 3)), Signature(byteArrayOf(4)))
        val json = JSONObject()
        assertTrue(SigHashCollector(CollectorConfig(), context).collect(json))
        assertEquals("5289df737df57326fcdd22597afb1fac", json.getString("sig_hash"))
    }

    @Test
    fun noSignatureOrFailedLookupLeavesKeyOutAndLogs() {
        // No signatures were set on this context, so the key must stay absent.
        val json = JSONObject()
        assertTrue(SigHashCollector(CollectorConfig(), context).collect(json))
        assertFalse(json.has("sig_hash"))

        val logged = ArrayList<String>()
        val config = CollectorConfig()
        config.logger = object : CollectorConfig.Logger() {
            override fun error(tag: String?, msg: String, throwable: Throwable) {
                logged.add(msg)
            }
        }
        // The package-manager lookup throws here, so exactly one error message must reach the
        // logger.
        val failing = object : ContextWrapper(context) {
            override fun getPackageManager(): PackageManager = throw IllegalStateException("no package manager")
        }
        assertTrue(SigHashCollector(config, failing).collect(json))
        assertEquals(listOf("Get package info failed"), logged)
        assertFalse(json.has("sig_hash"))
    }
}
