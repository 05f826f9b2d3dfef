/*
 * Robolectric tests of DeviceIdStore's id cache. The cache is a file, debd.sys, in the store's
 * folder, which the tests expect to hold the server environment and the id joined by an
 * underscore. start lets the app's own launch load and save the id, then clears the in-memory
 * copy; each test writes the file it needs and calls load. load collects every id the callback
 * gets, so a second delivery fails a test as surely as a wrong id. The fallback id is the one
 * EquipmentInfoProvider derives from ANDROID_ID.
 */
package com.de.aligame.tv.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.de.aligame.tv.equipment.EquipmentInfoProvider;
import com.lansalix.paopao.TestHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {

	/**
	 * Path of the cache file, read from the store by reflection in start.
	 */
	private File cache;
	private String equipId;

	/** The app's start loads the id; each test then loads it again the way that it sets up. */
	@Before
	public void start() throws Exception {
		// The store's folder, fixed when the class loaded (Robolectric gives each test a new one).
		Field storageDir = DeviceIdStore.class.getDeclaredField("storageDir");
		storageDir.setAccessible(true);
		cache = new File((String) storageDir.get(null), "debd.sys");
		// cachedId is a static that outlives a test; clearing it keeps launch from answering with
		// an earlier test's id.
		DeviceIdStore.cachedId = null;
		cache.delete();
		// A fixed ANDROID_ID, so the stub EquipmentInfoProvider has an id to give instead of null.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		TestHost.launch();
		// The stub gives equipId as 32 hex digits, so the saved line "online_" + equipId is 39
		// characters long once complete. The wait below compares only that length.
		equipId = EquipmentInfoProvider.getInstance().getEquipmentInfo().getEquipId();
		// The id is delivered first and saved after: wait for both.
		TestHost.await(() -> !ShadowLog.getLogsForTag("MagicCenter").isEmpty() && cache.length() == ("online_" + equipId).length());
		// Cleared again, so each test's load must go past the memory copy to the file that the
		// test set up.
		DeviceIdStore.cachedId = null;
	}

	private static String load() throws InterruptedException {
		// Room for two, so a second callback still lands in the queue and the check below catches
		// it; a full queue would instead make add throw.
		final BlockingQueue<String> ids = new ArrayBlockingQueue<String>(2);
		DeviceIdStore.load(new DeviceIdStore.DeviceIdCallback() {
			@Override
			public void onIdReady(String id) {
				// "" + id turns a null id into the text null, since the queue takes no null.
				ids.add("" + id);
			}
		});
		String id = ids.poll(5, TimeUnit.SECONDS);
		// No second delivery may follow within 100 ms.
		assertEquals(null, ids.poll(100, TimeUnit.MILLISECONDS));
		return id;
	}

	private void cacheHolds(String content) throws IOException {
		cache.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(cache);
		// getBytes uses the platform charset; the contents written here are ASCII.
		out.write(content.getBytes());
		out.close();
	}

	private String cached() throws IOException {
		return new String(Files.readAllBytes(cache.toPath()));
	}

	@Test
	public void startLoadsTheIdAndCachesItWithTheEnvironment() throws IOException {
		// Index 0 is the line MagicCenter.init logs when the id arrives.
		assertEquals("device id: " + equipId, ShadowLog.getLogsForTag("MagicCenter").get(0).msg);
		assertEquals("online_" + equipId, cached());
	}

	@Test
	public void cacheOfTheSameEnvironmentGivesItsIdWithoutTheEquipmentInfo() throws Exception {
		cacheHolds("online_cachedid");
		// Without ANDROID_ID the stub EquipmentInfoProvider gives null, so "cachedid" can only
		// come from the file.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);

		assertEquals("cachedid", load());
		// Loaded again without clearing cachedId; the same id must come back.
		assertEquals("cachedid", load());
	}

	@Test
	public void cacheOfAnotherEnvironmentIsDroppedAndANewIdFetched() throws Exception {
		// "daily" is what TopService names when debug mode is on, so it differs from the "online"
		// environment the app runs in.
		cacheHolds("daily_oldid");

		assertEquals(equipId, load());
		assertEquals("online_" + equipId, cached());
	}

	@Test
	public void malformedCacheIsNotUsed() throws Exception {
		// Content with no environment prefix at all.
		cacheHolds("cachedid");
		assertEquals(equipId, load());

		DeviceIdStore.cachedId = null;
		// The id itself holds an underscore, which the test also counts as malformed.
		cacheHolds("online_cached_id");
		assertEquals(equipId, load());
		// Only checks that a file is there after the fallback, not what it holds.
		assertTrue(cache.exists());
	}
}
