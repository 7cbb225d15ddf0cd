/*
 * Stand-in for the platform's school calendar query (no condition is used yet).
 */
package com.talvirio.udf.schoolCalendar.dto;

public class SchoolCalendarQueryDto {
}
