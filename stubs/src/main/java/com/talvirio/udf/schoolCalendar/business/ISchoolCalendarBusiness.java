/*
 * Stand-in for the platform's school calendar service.
 */
package com.talvirio.udf.schoolCalendar.business;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

public interface ISchoolCalendarBusiness {

	SchoolCalendar getCurrentItem();

	SchoolCalendarDto getItemBySemester(SchoolCalendarQueryDto queryDto);

	int getTeachWeek(SchoolCalendarQueryDto queryDto);
}
