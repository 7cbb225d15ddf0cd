/*
 * Reads and saves the report/registration settings; RegisterBusinessImpl reads getItem to enforce
 * its registration time window.
 */
package com.talvirio.cu.edu.studentarchives.register.business;

import com.talvirio.cu.edu.studentarchives.register.dto.RegisterSettingDto;
import com.talvirio.po.cu.edu.studentarchives.ReportRegisterSetting;

public interface IReportRegisterSettingBusiness {

	ReportRegisterSetting getItem();
	
	void save(RegisterSettingDto dto);
	
}
