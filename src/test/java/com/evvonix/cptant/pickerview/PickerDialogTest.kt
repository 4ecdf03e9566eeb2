/*
 * Each test opens the app's CommonPickerDialog on a bare activity, with a listener that writes
 * each date or city pick into one list. It moves a wheel or leaves it alone, taps confirm and then
 * checks that list. The birthday test also counts calls of the failure callback: a confirm either
 * reaches the listener or calls that callback, never both. The city test first saves a
 * two-province list through UserCache, so the dialog has data for its wheels.
 */
package com.evvonix.cptant.pickerview

import com.evvonix.cptant.tapNextRow
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.ProvinceBean
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.CommonPickerDialog
import com.evvonix.cptant.core.widget.dialog.PickerType
import com.evvonix.cptant.forgetARouter
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The pickers as the app's picker dialog uses them: the birthday's 18+ rule and the linked province/city wheels. */
@RunWith(RobolectricTestRunner::class)
class PickerDialogTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * picked list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val picked = ArrayList<String>()
    /**
     * Only date and city picks are recorded; figure and profession picks are ignored, as these
     * tests open neither picker.
     */
    private val listener = object : CommonPickerDialog.PickerListener {
        override fun onDatePicked(date: String, year: String, month: String, day: String) { picked.add(date) }
        override fun onCityPicked(province: String, city: String, cityCode: String) { picked.add("$province $city $cityCode") }
        override fun onFigurePicked(height: String, weight: String) {}
        override fun onProfessionPicked(job: String, jobId: String) {}
    }

    @After
    fun tearDown() = forgetARouter()

    private fun open(type: PickerType, failure: () -> Unit = {}): CommonPickerDialog =
        CommonPickerDialog(activity, type, "t", 0, failure).apply { setOnBackListener(listener); show() }

    /**
     * The wheel view is the first child of the dialog's picker_parent_view frame; callers cast it
     * to the picker class they expect.
     */
    private fun CommonPickerDialog.picker() = findViewById<FrameLayout>(R.id.picker_parent_view).getChildAt(0)

    /**
     * Idling the main looper runs the work the click posted, so the listener or the failure
     * callback has run before the next assertion.
     */
    private fun CommonPickerDialog.confirm() {
        findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun birthdayMustBeAtLeast18YearsAgo() {
        var refused = 0
        val dialog = open(PickerType.TYPE_BIRTH) { refused++ }
        val now = Calendar.getInstance()
        dialog.confirm()
        assertEquals(0, refused)
        // Calendar.MONTH counts from zero, hence the +1; %02d pads month and day, so the untouched
        // wheel must give exactly today's date 18 years back.
        assertEquals(String.format("%d-%02d-%02d", now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)), picked.single())

        val again = open(PickerType.TYPE_BIRTH) { refused++ }
        (again.picker() as DateTimePicker).setSelectedDate(now.get(Calendar.YEAR) - 10, 0, 1)
        again.confirm()
        assertEquals(1, refused)
        // A refused date does not reach the listener: the list still holds only the first pick.
        assertEquals(1, picked.size)
    }

    @Test
    fun theCityWheelFollowsTheProvince() {
        MMKV.initialize(activity.application)
        UserCache.saveProvinceList(GsonUtils.fromJson(
            """[{"code":11,"showname":"北京","children":[{"code":1101,"showname":"东城"},{"code":1102,"showname":"西城"}]},
                {"code":31,"showname":"上海","children":[{"code":3101,"showname":"黄浦"},{"code":3102,"showname":"徐汇"}]}]""",
            object : TypeToken<List<ProvinceBean>>() {}.type))
        val dialog = open(PickerType.TYPE_RESIDENCE_CITY)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = dialog.picker() as MultipleTextWheelPicker
        // Moving the first (province) wheel one row, from 北京 to 上海, must also move the city wheel.
        // It lands on 黄浦 (3101), the first city of 上海, instead of keeping 东城.
        tapNextRow(picker.getChildAt(0))
        dialog.confirm()
        assertEquals(listOf("上海 黄浦 3101"), picked)
    }
}
