// Stand-in for AnyLayer 4.x's anylayer-ktx (per.goweii.anylayer.ktx, not served): Kotlin spelling of contentView().
package per.goweii.anylayer.ktx

import per.goweii.anylayer.notification.NotificationLayer

fun <T : NotificationLayer> T.setContentView(layoutId: Int): T = apply { contentView(layoutId) }
