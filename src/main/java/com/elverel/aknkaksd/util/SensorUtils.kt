/*
 * Between start and stop, each accelerometer event after the first appends one value to speeds,
 * built from the change in x + y + z since the previous event.
 */
package com.elverel.aknkaksd.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs

/** Records how fast the device moves (accelerometer change per time) between start and stop. */
class SensorUtils(context: Context) : SensorEventListener {
    /**
     * Null when there is no sensor service; start and stop then do nothing.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val speeds = ArrayList<Double>()
    private var lastTime = 0L
    private var lastSum = 0f

    fun start() {
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stop() = sensorManager?.unregisterListener(this)

    fun getSpeed(): List<Double> = speeds.toList()

    override fun onSensorChanged(event: SensorEvent) {
        val sum = event.values[0] + event.values[1] + event.values[2]
        val now = System.currentTimeMillis()
        // For example, sums 9.8 then 10.3 with 50 ms between them give 0.5 / 50 * 10000 = 100. An
        // event with no time passed adds nothing but still becomes the new reference.
        if (lastTime != 0L && now > lastTime) speeds.add(abs(sum - lastSum) / (now - lastTime) * 10000.0)
        lastTime = now
        lastSum = sum
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
