/*
 * Stand-in for the platform's school calendar service.
 */
package com.talvirio.udf.schoolCalendar.business;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.List;

public interface ISchoolCalendarBusiness {

	SchoolCalendar getCurrentItem();

	SchoolCalendarDto getItemBySemester(SchoolCalendarQueryDto queryDto);

	int getTeachWeek(SchoolCalendarQueryDto queryDto);

	List<SchoolCalendarDto> getAll();

	List<SchoolCalendarCommonDto> getSemesterList();
}
