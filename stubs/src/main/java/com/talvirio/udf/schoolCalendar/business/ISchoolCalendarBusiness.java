/*
 * Stand-in for the platform's school calendar service.
 */
package com.talvirio.udf.schoolCalendar.business;

import com.talvirio.po.udf.SchoolCalendar;

public interface ISchoolCalendarBusiness {

	SchoolCalendar getCurrentItem();
}
