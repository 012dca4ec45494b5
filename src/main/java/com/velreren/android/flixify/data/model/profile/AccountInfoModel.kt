/*
 * Holds account data that Gson fills from JSON keys named by @SerializedName, and carries it
 * between Android components as a hand-written Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so any field
 * added, removed or reordered must change in both places at once. Nullable non-string values get a
 * 1/0 flag int before their payload. Nullable strings rely on Parcel's own null handling. The
 * nested Pmethods carries no data beyond a presence marker.
 */
package com.velreren.android.flixify.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountInfoModel(
    @SerializedName("auth_provider")
    val authProvider: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("birthday")
    val birthday: String = "",
    @SerializedName("c_ago_sec")
    val cAgoSec: Int = 0,
    @SerializedName("c_at")
    val cAt: String = "",
    @SerializedName("can_change_password")
    val canChangePassword: Boolean = false,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("email_confirmed")
    val emailConfirmed: Boolean = false,
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("has_transactions")
    val hasTransactions: Boolean = false,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("_u")
    val u: String = "",
    @SerializedName("invites")
    val invites: Int = 0,
    @SerializedName("invites_disabled")
    val invitesDisabled: Boolean = false,
    @SerializedName("is_allow_trial")
    val isAllowTrial: Boolean = false,
    @SerializedName("is_personal_info_filled")
    val isPersonalInfoFilled: Boolean = false,
    @SerializedName("is_premium")
    val isPremium: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("pmethods")
    val pmethods: Pmethods = Pmethods(),
    @SerializedName("premium_exp")
    val premiumExp: String = "",
    @SerializedName("premium_left_sec")
    val premiumLeftSec: Int = 0,
    @SerializedName("premium_type")
    val premiumType: String = "",
    @SerializedName("profile")
    var profile: ProfileModel? = null,
    @SerializedName("promo_sec_left")
    val promoSecLeft: Int = 0,
    @SerializedName("src")
    val src: String = "",
    @SerializedName("show_profile_selection")
    val showProfileSelection: Int = 0,
    @SerializedName("state")
    val state: String = "",
    @SerializedName("subtitles_count")
    val subtitlesCount: Int = 0,
    @SerializedName("trial")
    val trial: Boolean = false,
    @SerializedName("watched")
    val watched: Int = 0,
    @SerializedName("active_subscription_sec")
    val activeSubscriptionSec: Long = 0,
    var premiumUrl: String? = null,
    @SerializedName("jw_only") var jwOnly: Int? = null
) : Parcelable{
    // Has no fields; only a presence marker is written to the parcel.
    class Pmethods() : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Always writes 1, so createFromParcel rebuilds a fresh instance; a 0 there would yield
         * null, and the outer constructor's !! would then throw.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Pmethods?> {
            override fun createFromParcel(parcel: Parcel): Pmethods? {
                return if (parcel.readInt() != 0) Pmethods() else null
            }

            override fun newArray(size: Int): Array<Pmethods?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Arguments are positional and follow the primary constructor's order, which matches the write
    // order in writeToParcel. The !! calls throw a NullPointerException if a null was parcelled
    // where the property is non-null. Example: city and phone are read without !!, so a null city
    // or phone comes back as null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        Pmethods.CREATOR.createFromParcel(parcel)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) ProfileModel.CREATOR.createFromParcel(parcel) as ProfileModel else null,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let { if(it != 0) parcel.readInt() else null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authProvider)
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeInt(cAgoSec)
        parcel.writeString(cAt)
        // Booleans go over as ints, 1 for true and 0 for false; the constructor decodes them with
        // != 0, so any non-zero value reads as true.
        parcel.writeInt(if(canChangePassword)1 else 0)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(email)
        parcel.writeInt(if(emailConfirmed)1 else 0)
        parcel.writeString(gender)
        parcel.writeInt(if(hasTransactions)1 else 0)
        parcel.writeString(id)
        parcel.writeString(u)
        parcel.writeInt(invites)
        parcel.writeInt(if(invitesDisabled)1 else 0)
        parcel.writeInt(if(isAllowTrial)1 else 0)
        parcel.writeInt(if(isPersonalInfoFilled)1 else 0)
        parcel.writeInt(if(isPremium)1 else 0)
        parcel.writeString(name)
        parcel.writeString(phone)
        // Unlike profile, no flag is written here; Pmethods writes its own marker int, which
        // Pmethods.CREATOR consumes during reading.
        pmethods.writeToParcel(parcel, 0)
        parcel.writeString(premiumExp)
        parcel.writeInt(premiumLeftSec)
        parcel.writeString(premiumType)
        // Writes 1 followed by the profile's own data, or a lone 0 when profile is null. The
        // constructor reads this flag first and only calls ProfileModel.CREATOR when it is
        // non-zero.
        profile?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(promoSecLeft)
        parcel.writeString(src)
        parcel.writeInt(showProfileSelection)
        parcel.writeString(state)
        parcel.writeInt(subtitlesCount)
        parcel.writeInt(if(trial)1 else 0)
        parcel.writeInt(watched)
        // activeSubscriptionSec is the only Long field and must stay paired with readLong; reading
        // it with a different width would shift every value read after it.
        parcel.writeLong(activeSubscriptionSec)
        parcel.writeString(premiumUrl)
        // The separate flag keeps a real 0 distinct from null. Example: jwOnly = 0 writes 1 then 0
        // and reads back as 0, while null writes a single 0 and reads back as null.
        jwOnly?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android calls this creator to rebuild instances from a Parcel; newArray returns an array of
    // the requested size with every slot null.
    companion object CREATOR : Parcelable.Creator<AccountInfoModel> {
        override fun createFromParcel(parcel: Parcel): AccountInfoModel {
            return AccountInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<AccountInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
