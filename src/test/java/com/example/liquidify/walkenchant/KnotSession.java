package com.example.liquidify.walkenchant;

import net.fabricmc.loader.Knot;
import org.junit.platform.launcher.*;

// Boots the loader before any test loads a net.minecraft class.
public class KnotSession implements LauncherSessionListener {

	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			// Must run before test classes load game types; wrapped because this method cannot
			// throw checked exceptions.
			Knot.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
