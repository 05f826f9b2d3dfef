/* Stand-in for the Ali TV SDK's equipment registration answer. */
package com.de.aligame.tv.models;

public class EquipmentInfoRsp {

	private final String equipId;

	public EquipmentInfoRsp(String equipId) {
		this.equipId = equipId;
	}

	public String getEquipId() {
		return equipId;
	}
}
