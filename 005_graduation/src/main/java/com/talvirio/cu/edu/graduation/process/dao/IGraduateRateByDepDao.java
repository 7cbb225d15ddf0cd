/*
 * Returns one page of GraduateRateByDep report rows matching the criteria carried in a
 * GrandReportQueryDto.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateRateByDep;

public interface IGraduateRateByDepDao {
	Page<GraduateRateByDep> getReportListByDep(GrandReportQueryDto model);
}
