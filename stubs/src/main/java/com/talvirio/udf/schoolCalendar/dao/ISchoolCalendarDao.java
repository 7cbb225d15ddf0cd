/*
 * Stand-in for the platform's school calendar DAO.
 */
package com.talvirio.udf.schoolCalendar.dao;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.List;

public interface ISchoolCalendarDao {

	SchoolCalendar getItem(String schoolCalendarId);

	List<SchoolCalendar> getList(SchoolCalendarQueryDto queryDto);
}
