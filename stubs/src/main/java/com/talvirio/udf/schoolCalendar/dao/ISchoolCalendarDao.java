/*
 * Stand-in for the platform's school calendar DAO.
 */
package com.talvirio.udf.schoolCalendar.dao;

import com.talvirio.po.udf.SchoolCalendar;

public interface ISchoolCalendarDao {

	SchoolCalendar getItem(String schoolCalendarId);
}
