/*
 * Holds a store recommendation screen's state as LiveData: a list of slide image URLs, the
 * selected menu tab (starting at MENU_DETAIL), a like count starting at 0, and store text fields.
 * The image list starts empty and is filled in place by initSlide or initNoSlide.
 */
package com.gartador.trippass.ui.home.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.R

class RecommendViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context = getApplication<Application>().applicationContext

    var slideImages = MutableLiveData<ArrayList<String>>()
    var selectMenu = MutableLiveData<Int>()

    var storeName = MutableLiveData<String>()        // 매장명
    var storeAddress = MutableLiveData<String>()     // 주소
    var storeTel = MutableLiveData<String>()         // 전화번호
    var likes = MutableLiveData<Int>()               // 좋아요
    var storeShortExplain = MutableLiveData<String>() // 간략 설명

    init {
        slideImages.value = arrayListOf()
        selectMenu.value = MENU_DETAIL
        likes.value = 0
    }

    fun initSlide(images: String) {
        var target: String

        // Common path prefix is everything before the first "1_" image name
        try {
            // With no "1_", indexOf returns -1 and substring throws, so nothing is added; with
            // "1_" at index 0 the prefix is empty and every part is added unchanged.
            target = images.substring(0, images.indexOf("1_"))
        } catch (e: Exception) {
            return
        }

        val arr = images.split("@")

        for (s in arr) {
            if (s == "") {
                break
            }

            if (s.contains(target)) {
                slideImages.value?.add(s)
            } else {
                slideImages.value?.add(target + s)
            }
        }
    }

    fun initNoSlide(images: String) {
        slideImages.value?.add(images)
    }

    /**
     * Each of the four menu constants maps to R.color.red; any other value maps to
     * R.color.black_text.
     */
    fun textColor(i: Int): Int {
        return if (i == MENU_DETAIL) {
            context.getColor(R.color.red)
        } else if (i == MENU_USE_INFO) {
            context.getColor(R.color.red)
        } else if (i == MENU_LOCATION_INFO) {
            context.getColor(R.color.red)
        } else if (i == MENU_REVIEW) {
            context.getColor(R.color.red)
        } else {
            context.getColor(R.color.black_text)
        }
    }

    companion object {
        const val MENU_DETAIL = 0
        const val MENU_USE_INFO = 1
        const val MENU_LOCATION_INFO = 2
        const val MENU_REVIEW = 3
    }
}
