package com.sz.taizhou.agent

import android.Manifest
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sz.taizhou.agent.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Locale

/** J03: the device's location reaches the stand-in from the start's single fix and from the periodic worker. */
@Config(shadows = [DeviceGeocoder::class])
class LocationTest : AppTestBase() {


    private val app = RuntimeEnvironment.getApplication()

    /** The device is at [lat]/[lng], which its geocoder names [address]. */
    private fun deviceAt(lat: Double, lng: Double, address: String) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        DeviceGeocoder.place = Address(Locale.CHINA).apply { setAddressLine(0, address) }
    }

    private fun reported() = backend.locations(PHONE).map { "${it["address"].asString} ${it["lat"].asString},${it["lng"].asString}" }

    @Test
    fun deviceFixIsReportedAtStartAndByTheWorker() {
        // WorkManager.initialize hands back the sandbox's first instance (an earlier test's application and database):
        // this test's own, on an in-memory database, as work-testing's init helper makes it.
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        login() // no fix yet; the work MainActivity enqueues waits for a validated network (WorkManager's CONNECTED)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        deviceAt(22.5431, 114.0579, "广东省深圳市福田区福华三路")
        startApp() // the next start takes one fix, keeps it and reports it
        waitFor("the start's report") { reported().isNotEmpty() }
        assertEquals(listOf("广东省深圳市福田区福华三路 22.5431,114.0579"), reported())
        assertEquals("22.5431,114.0579", "${SpUtils.latitude},${SpUtils.longitude}")

        // The device moves, then its network is validated: WorkManager runs each logged-in start's UploadLocationWorker.
        deviceAt(22.3644, 114.1319, "香港新界葵涌货柜码头")
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        waitFor("the workers' reports") { reported().size == 3 }
        assertEquals(List(2) { "香港新界葵涌货柜码头 22.3644,114.1319" }, reported().drop(1))
        assertEquals("22.3644,114.1319", "${SpUtils.latitude},${SpUtils.longitude}")
    }
}
