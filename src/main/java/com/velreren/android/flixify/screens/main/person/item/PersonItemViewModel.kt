/*
 * Backs one grouped row of a person screen. It keeps a member name and copies the actors from the
 * given map into an observable list. The nested item binding renders that list with
 * item_person_movie and passes the click listener to each row as a binding extra.
 */
package com.velreren.android.flixify.screens.main.person.item

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.person.PersonProfileModel.Member
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.weak
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.HashMap

class PersonItemViewModel(
    memberName: String,
    onClickListener: IOnItemCLicked,
    set: HashMap<String?, Member.Actor>
) : BaseViewModel() {

    interface IOnItemCLicked {
        fun onItemClicked(id: String, type: String)
    }

    private val listener: IOnItemCLicked by weak(onClickListener)

    /**
     * The listener is read once, when this binding is created, and every actor row gets that same
     * instance.
     */
    var item =
        ItemBinding.of<Member.Actor>(27, R.layout.item_person_movie)
            .bindExtra(8, listener)

    var set: HashMap<String?, Member.Actor> = set
    var name: ObservableField<String> = ObservableField(memberName)

    var list: ObservableArrayList<Member.Actor> = ObservableArrayList()

    /**
     * Only the map's values are copied, in HashMap iteration order, and the keys are dropped.
     * Later changes to set do not update list.
     */
    init {
        for (entry in set.entries) {
            list.add(entry.value)
        }
    }
}
