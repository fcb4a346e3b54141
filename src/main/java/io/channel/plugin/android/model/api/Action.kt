/*
 * Models an API action as one of three Parcelable variants, each pairing a fixed type string with
 * its matching attribute payload. Both interfaces are sealed, so a when over them can be
 * exhaustive without an else branch.
 */
package io.channel.plugin.android.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Action : Parcelable {
  val type: String
  val attributes: Attribute

  sealed interface Attribute : Parcelable {
    @Parcelize
    data class Web(
      val url: String
    ) : Attribute

    @Parcelize
    data class Command(
      val appId: String,
      val name: String,
      val params: Map<String, String>?
    ) : Attribute

    @Parcelize
    data class Wam(
      val appId: String,
      val name: String,
      val wamArgs: Map<String, Any>
    ) : Attribute
  }

  @Parcelize
  data class Command(
    override val attributes: Attribute.Command,
  ) : Action {
    /**
     * Computed from a constant rather than stored, so it is not written to the parcel and is the
     * same for every instance.
     */
    override val type: String
      get() = "command"
  }

  @Parcelize
  data class Web(
    override val attributes: Attribute.Web,
  ) : Action {
    override val type: String
      get() = "web"
  }

  @Parcelize
  data class Wam(
    override val attributes: Attribute.Wam,
  ) : Action {
    override val type: String
      get() = "wam"
  }
}
