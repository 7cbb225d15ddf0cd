/*
 * Declares storage for the report-and-register setting record: add, update, and fetch the stored
 * item.
 */
package com.talvirio.cu.edu.studentarchives.register.dao;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.po.cu.edu.studentarchives.ReportRegisterSetting;

public interface IReportRegisterSettingDao {
	void add(ReportRegisterSetting setting, UserInfo userInfo);
	void update(ReportRegisterSetting setting, UserInfo userInfo);
	ReportRegisterSetting getItem();
}
