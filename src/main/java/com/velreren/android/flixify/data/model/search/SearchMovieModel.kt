/*
 * Models a paged search response that Gson builds from the JSON keys named in the SerializedName
 * annotations, and lets that response travel through Android Parcels. SearchMovieModel holds
 * aggregation groups, result items of the WatchLaterModel.Item type, and paging and range values.
 * Each type writes its fields to the Parcel in a fixed order, and its CREATOR reads them back in
 * that same order. Nested objects and lists are written inline with no markers between them, so a
 * change to any writer must be matched in its reader.
 */
package com.velreren.android.flixify.data.model.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and JSON keys that are absent keep these defaults.
 */
data class SearchMovieModel(
    @SerializedName("aggregation")
    val aggregation: List<Aggregation> = listOf(),
    @SerializedName("items")
    val items: List<WatchLaterModel.Item> = listOf(),
    @SerializedName("items_per_page")
    val itemsPerPage: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("possible_rating_max")
    val possibleRatingMax: Double = 0.0,
    @SerializedName("possible_rating_min")
    val possibleRatingMin: Int = 0,
    @SerializedName("possible_year_max")
    val possibleYearMax: Int = 0,
    @SerializedName("possible_year_min")
    val possibleYearMin: Int = 0,
    @SerializedName("total")
    val total: Int = 0
) : Parcelable{
    /**
     * Returns 0 because the written content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored, and nested objects are written with 0.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Lists are written as a size followed by each element's own parcel data
        parcel.writeInt(aggregation.size)
        for (aggregationEntry in aggregation) {
            aggregationEntry.writeToParcel(parcel, 0)
        }
        // Items follow the aggregation list directly, so the reader can only find this count after
        // consuming every Aggregation record.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(itemsPerPage)
        parcel.writeInt(page)
        // This is the only Double field, and createFromParcel must read it with readDouble at the
        // same position.
        parcel.writeDouble(possibleRatingMax)
        parcel.writeInt(possibleRatingMin)
        parcel.writeInt(possibleYearMax)
        parcel.writeInt(possibleYearMin)
        parcel.writeInt(total)

    }

    /**
     * The companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<SearchMovieModel> {
        override fun createFromParcel(parcel: Parcel): SearchMovieModel {
            // For example, a count of 2 means two full Aggregation records follow, and only then
            // the item count; a negative count makes the ArrayList constructor throw.
            val aggregationCount = parcel.readInt()
            val aggregation = ArrayList<Aggregation>(aggregationCount)
            repeat(aggregationCount) {
                aggregation.add(Aggregation.CREATOR.createFromParcel(parcel))
            }
            val itemCount = parcel.readInt()
            val item = ArrayList<WatchLaterModel.Item>(itemCount)
            repeat(itemCount) {
                item.add(WatchLaterModel.Item.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates named arguments in the order they are written here, so these reads
            // line up with the writes from itemsPerPage to total.
            return SearchMovieModel(
                aggregation =  aggregation,
                items = item,
                itemsPerPage = parcel.readInt(),
                page = parcel.readInt(),
                possibleRatingMax = parcel.readDouble(),
                possibleRatingMin = parcel.readInt(),
                possibleYearMax = parcel.readInt(),
                possibleYearMin = parcel.readInt(),
                total = parcel.readInt(),
            )
        }

        /**
         * Used by Parcel when it rebuilds arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<SearchMovieModel?> {
            return arrayOfNulls(size)
        }
    }




    /**
     * Groups a term with its Cfg description and its bucket items.
     */
    data class Aggregation(
        @SerializedName("cfg")
        val cfg: Cfg = Cfg(),
        @SerializedName("items")
        val items: List<Item> = listOf(),
        @SerializedName("term")
        val term: String = ""
    ) : Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // Cfg comes first and has no length prefix, so createFromParcel must also begin by
            // reading Cfg.
            cfg.writeToParcel(parcel, 0)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
            // Term is written last, after the variable-length item list.
            parcel.writeString(term)
        }

        companion object CREATOR : Parcelable.Creator<Aggregation> {
            override fun createFromParcel(parcel: Parcel): Aggregation {
                val cfg = Cfg.CREATOR.createFromParcel(parcel)
                val itemCount = parcel.readInt()
                val item = ArrayList<Item>(itemCount)
                repeat(itemCount) {
                    item.add(Item.CREATOR.createFromParcel(parcel))
                }
                // The term read uses !!, so a null string at that position throws a
                // NullPointerException instead of building the object.
                return Aggregation(
                    cfg = cfg,
                    items = item,
                    term = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Aggregation?> {
                return arrayOfNulls(size)
            }
        }


            /**
             * A single bucket inside an aggregation, with a document count and three strings.
             */
            data class Item(
                @SerializedName("doc_count")
                val docCount: Int = 0,
                @SerializedName("key")
                val key: String = "",
                @SerializedName("title")
                val title: String = "",
                @SerializedName("value")
                val value: String = ""
            ) : Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The order is docCount first, then key, title and value; createFromParcel reads
                 * back in this same sequence.
                 */
                override fun writeToParcel(parcel: Parcel, flag: Int) {
                    parcel.writeInt(docCount)
                    parcel.writeString(key)
                    parcel.writeString(title)
                    parcel.writeString(value)

                }

                companion object CREATOR : Parcelable.Creator<Item> {
                    override fun createFromParcel(parcel: Parcel): Item {
                        // Each string read uses !!, so a null written in place of a string would
                        // make this throw.
                        return Item(
                            docCount =  parcel.readInt(),
                             key = parcel.readString()!!,
                            title = parcel.readString()!!,
                            value = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Item?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        /**
         * Five string settings, stored in the Parcel with no count or marker.
         */
        data class Cfg(
            @SerializedName("class")
            val classX: String = "",
            @SerializedName("multiop")
            val multiop: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("short")
            val short: String = "",
            @SerializedName("type")
            val type: String = ""
        ) : Parcelable{
            override fun describeContents(): Int {
               return 0
            }

            override fun writeToParcel(parcel: Parcel, p1: Int) {
                parcel.writeString(classX)
                parcel.writeString(multiop)
                parcel.writeString(name)
                parcel.writeString(short)
                parcel.writeString(type)
            }
            companion object CREATOR : Parcelable.Creator<Cfg>{
                override fun createFromParcel(parcel: Parcel): Cfg {
                    // The reads follow the same field order as writeToParcel, and swapping any two
                    // lines would silently exchange their values.
                    return Cfg(
                        classX = parcel.readString()!!,
                        multiop = parcel.readString()!!,
                        name = parcel.readString()!!,
                        short = parcel.readString()!!,
                        type = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Cfg?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
