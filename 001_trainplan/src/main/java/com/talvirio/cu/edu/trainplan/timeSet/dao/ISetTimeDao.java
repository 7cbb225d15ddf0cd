/*
 * Declares the OpenTime data operations: listing records for a query DTO, updating and adding
 * single records, and fetching the records that match a SetTimeDto's module and department.
 */
package com.talvirio.cu.edu.trainplan.timeSet.dao;

import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.po.cu.edu.trainplan.OpenTime;

import java.util.List;

public interface ISetTimeDao{
	
	public List<OpenTime> getOpenTimeList(SetTimeQueryDto setTimeQueryDto);
	
	public void update(OpenTime openTime);

	public void add(OpenTime openTime);

	public List<OpenTime> getItemByDepartmentId(SetTimeDto setTimeDto);
}
