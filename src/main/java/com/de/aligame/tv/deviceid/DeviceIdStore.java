/*
 * Delivers a device id to a callback once. load either hands over the in-memory cachedId at once
 * or queues an IdLoadTask on one shared background thread. The id is kept on external storage as
 * "<environment id>_<id>" and read back only when the prefix matches TopService's current
 * environment id; on a mismatch the file is deleted. deliver drops the callback after its first
 * call, so IdLoadTask's closing deliver(null) reaches the caller only when no id was delivered.
 */
package com.de.aligame.tv.deviceid;

import android.os.Environment;
import android.text.TextUtils;

import com.de.aligame.topsdk.service.TopService;
import com.de.aligame.tv.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 设备id存储
 * 设备id与环境标识配对存储在外部存储中，环境标识不一致时删除缓存文件
 */
public final class DeviceIdStore {
	public interface DeviceIdCallback {
		/**
		 * 获取设备ID回调接口
		 *
		 * @param id
		 */
		void onIdReady(String id);
	}

	private DeviceIdCallback callback;
	private static ExecutorService executor;
	/**
	 * When true, IdLoadTask stops before its next lookup step.
	 */
	boolean ready;
	/**
	 * Static, so one found id serves every later load without touching the file again.
	 */
	static String cachedId;

	/**
	 * 启动id读取线程
	 * @param callback DeviceIdCallback
	 */
	public static synchronized DeviceIdStore load(DeviceIdCallback callback) {
		DeviceIdStore store = new DeviceIdStore();
		String id = cachedId;
		store.callback = callback;

		// Fast path: the callback runs synchronously on the caller's thread, inside the class
		// lock.
		if (!TextUtils.isEmpty(id)) {
			store.deliver(id);
		} else {
			// Created lazily; with a single thread, queued loads run one after another.
			if (executor == null) {
				executor = Executors.newSingleThreadExecutor();
			}
			executor.submit(new IdLoadTask(store));
		}

		return store;
	}

	/**
	 * deviceId通知
	 * @param id id
	 */
	final void deliver(String id) {
		// Clearing the callback makes delivery one-shot.
		if (callback != null) {
			callback.onIdReady(id);
			callback = null;
		}
	}

	//存储文件夹名称
	private static final String storageDir =
			Environment.getExternalStorageDirectory().getAbsolutePath() + "/.debd/";

	/**
	 * 文件存放地址
	 * @return 文件
	 */
	private static File getIdFile() {
		File dir = new File(storageDir);
		// Returns null when the folder neither exists nor can be created.
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		return new File(dir.getAbsolutePath() + "/debd.sys");
	}

	/**
	 * 存储数据
	 * @param id id
	 */
	static boolean saveId(String id) {
		File idFile = getIdFile();
		FileOutputStream outputStream = null;
		// Example: environment id "prod" and id "abc" are stored as "prod_abc".
		String idwithName = TopService.getInstance().getEnvironmentId() + "_" + id;
		try {
			outputStream = new FileOutputStream(idFile);
			outputStream.write(idwithName.getBytes(), 0, idwithName.getBytes().length);
			outputStream.flush();
		} catch (FileNotFoundException e) {
			LogUtils.v(e.toString());
		} catch (IOException e) {
			LogUtils.v(e.toString());
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					LogUtils.v(e.toString());
				}
			}
		}
		return false;
	}

	static String readCachedId() {
		// Builds the same path as getIdFile but does not create the folder.
		File idFile = new File(storageDir + "debd.sys");
		if (idFile.exists()) {
			FileInputStream inputStream = null;
			ByteArrayOutputStream baos = null;
			String content = null;
			try {
				inputStream = new FileInputStream(idFile);
				byte[] buffer = new byte[128];
				int len = -1;
				baos = new ByteArrayOutputStream();
				while ((len = inputStream.read(buffer)) != -1) {
					baos.write(buffer, 0, len);
				}
				baos.flush();
				content = new String(baos.toByteArray());
			} catch (FileNotFoundException e) {
				LogUtils.v(e.toString());
			} catch (IOException e) {
				LogUtils.v(e.toString());
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						LogUtils.v(e.toString());
					}
				}
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e) {
						LogUtils.v(e.toString());
					}
				}
			}
			return parseId(content);
		}
		return null;
	}

	private static String parseId(String sysid) {
		// Needs an underscore after at least one character, so "_abc" is rejected.
		if (TextUtils.isEmpty(sysid)||sysid.indexOf("_")<=0) {
			return null;
		}
		String[] versionidgroup = sysid.split("_");
		// Example: "prod_abc" splits into two parts and passes; "prod_a_b" has three and returns
		// null, so an id containing an underscore never reads back.
		if (versionidgroup.length > 2) {
			return null;
		}
		try {
			// "prod_" splits to a single part, so index 1 throws and the catch below returns null.
			if (TopService.getInstance().getEnvironmentId().equals(versionidgroup[0])) {
				LogUtils.v("设备id获取验证成功");
				return versionidgroup[1];//获取缓存成功
			} else {
				File idFile = getIdFile();
				if (idFile != null && idFile.exists() && idFile.isFile()) {
					// Deleting the file forces the next load to fetch a fresh id for the new
					// environment.
					idFile.delete();
				}
				LogUtils.v("环境变化，重新获取设备id");
				return null;//获取缓存失败
			}
		} catch (Exception e) {
			LogUtils.v("设备id获取异常 = " + e.toString());
			return null;//获取缓存失败
		}
	}
}
