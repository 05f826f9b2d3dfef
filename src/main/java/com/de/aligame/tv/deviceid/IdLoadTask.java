/*
 * Background lookup queued by DeviceIdStore.load: it reads the cached file first, then asks
 * equipment info and saves any id found there. Before each step it checks store.ready. The finally
 * block always calls deliver(null), which reaches the callback only if no id was delivered.
 */
package com.de.aligame.tv.deviceid;

import android.text.TextUtils;

import com.de.aligame.tv.equipment.EquipmentInfoProvider;
import com.de.aligame.tv.models.EquipmentInfoRsp;

import java.util.concurrent.TimeUnit;

/**
 * 读取设备id
 * 1.从缓存文件中读取
 * 2.读取失败则从设备信息中获取，获取成功后存储到本地
 */
final class IdLoadTask implements Runnable {
	final DeviceIdStore store;

	IdLoadTask(DeviceIdStore store) {
		this.store = store;
	}

	private static boolean pollReady(DeviceIdStore store) throws InterruptedException {
		if (store.ready) {
			return true;
		}
		// A 10 ms pause follows each negative check, spacing out the steps.
		TimeUnit.MILLISECONDS.sleep(10L);
		return false;
	}

	private static String equipId() {
		EquipmentInfoRsp equipmentInfoRsp = EquipmentInfoProvider.getInstance().getEquipmentInfo();
		// A missing response becomes "", which counts as empty and falls through.
		return equipmentInfoRsp != null ? equipmentInfoRsp.getEquipId() : "";
	}

	@Override
	public void run() {
		try {
			// 从缓存中读取ID
			if (pollReady(store)) {
				return;
			}
			DeviceIdStore.cachedId = DeviceIdStore.readCachedId();
			if (!TextUtils.isEmpty(DeviceIdStore.cachedId)) {
				store.deliver(DeviceIdStore.cachedId);
				return;
			}
			// 缓存读取失败，使用设备信息中的ID
			if (pollReady(store)) {
				return;
			}
			DeviceIdStore.cachedId = equipId();
            //如果获取到的id不为空，则返回并且缓存到本地
            if(!TextUtils.isEmpty(DeviceIdStore.cachedId)){
                store.deliver(DeviceIdStore.cachedId);
                // Delivered before saving so the callback does not wait for the file write.
                DeviceIdStore.saveId(DeviceIdStore.cachedId);
                return;
            }
			if (pollReady(store)) {
				return;
			}
		} catch (InterruptedException ignored) {
		} finally {
			store.deliver(null);
		}
	}
}
