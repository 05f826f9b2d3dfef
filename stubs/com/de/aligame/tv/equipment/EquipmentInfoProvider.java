/*
 * Stand-in for the Ali TV SDK's equipment registration: the equipment id that the SDK's server
 * would register for this device, derived from its ANDROID_ID; a device without one gets none.
 */
package com.de.aligame.tv.equipment;

import android.provider.Settings;
import android.text.TextUtils;

import com.de.aligame.tv.models.EquipmentInfoRsp;
import com.yunos.mc.MagicCenter;

import java.util.UUID;

public class EquipmentInfoProvider {

	private static final EquipmentInfoProvider INSTANCE = new EquipmentInfoProvider();

	public static EquipmentInfoProvider getInstance() {
		return INSTANCE;
	}

	public EquipmentInfoRsp getEquipmentInfo() {
		String androidId = Settings.Secure.getString(MagicCenter.getContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		if (TextUtils.isEmpty(androidId)) {
			return null;
		}
		return new EquipmentInfoRsp(UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", ""));
	}
}
