/*
 * Stand-in for the maker's framework class com.talvirio.component.cache.KeyManager: the Redis keys
 * of the theory teaching classes (their saves waiting for the async service, their class, teacher and
 * start-class plan id lists, the save lock).
 */
package com.talvirio.component.cache;

public class KeyManager {

	private static final String THEORETICAL = "courseplan:theoretical:";

	public static String getTheoreticalAddKey(String id) {
		return THEORETICAL + "add:" + id;
	}

	public static String getTheoreticalUpdateKey(String id) {
		return THEORETICAL + "update:" + id;
	}

	/**
	 * 教学班的行政班 id, 逗号分隔
	 */
	public static String getTheoreticalClassKey(String taskId) {
		return THEORETICAL + "class:" + taskId;
	}

	public static String getTheoreticalTeacherKey(String taskId) {
		return THEORETICAL + "teacher:" + taskId;
	}

	public static String getTheoreticalStartclassplanKey(String taskId) {
		return THEORETICAL + "startclassplan:" + taskId;
	}

	/**
	 * 理论任务后台保存锁: 1 保存中, 0 空闲
	 */
	public static String getTheoreticalLockKey() {
		return THEORETICAL + "lock";
	}
}
