package com.cynero.lovecalculator;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
