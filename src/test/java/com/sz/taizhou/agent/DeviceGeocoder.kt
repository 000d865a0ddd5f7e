package com.sz.taizhou.agent

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoder, naming the place of a fix (Robolectric's names none). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var place: Address? = null
        @JvmStatic @Implementation fun isPresent() = true
    }
    @Implementation fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(place)
}
