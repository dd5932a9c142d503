/*
 * Holds the user as LiveData, empty until a value is set.
 */
package com.example.freightproject.vm

import androidx.lifecycle.*
import com.example.freightproject.bean.User

class MineViewMode : ViewModel() {
    val user = MutableLiveData<User>()
}
