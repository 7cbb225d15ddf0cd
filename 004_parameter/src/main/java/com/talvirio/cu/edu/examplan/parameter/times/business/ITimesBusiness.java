/*
 * Defines the exam time-slot operations: paged and full listing, single lookup, adding and
 * updating slots, deleting by batch, and turning the forbid status on or off for a set of ids.
 */
package com.talvirio.cu.edu.examplan.parameter.times.business;

import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesDto;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesQueryDto;
import com.talvirio.po.cu.edu.examplan.Times;

import java.util.List;

public interface ITimesBusiness {
	
	Page<TimesDto> getPagedList(TimesQueryDto timesQueryDto,int pageIndex,int pageSize);
	
	TimesDto getItem(String timesId);

	ResultResponse add(TimesDto timesQueryDto);

	ResultResponse update(TimesDto timesQueryDto);

	/**
	 * Takes a batch id, not a slot id.
	 */
	void delete(String batchId);

	ResultResponse forbid(String[] timesIdArr);

	ResultResponse cancle(String[] timesIdArr);

	List<Times> getAllList();

	TimesQueryDto validationTimes(TimesQueryDto timesQueryDto);
	
}
