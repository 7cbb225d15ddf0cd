/*
 * Stand-in for the platform's school service.
 */
package com.talvirio.udf.school.business;

import com.talvirio.udf.school.dto.SchoolDto;

public interface ISchoolBusiness {

	SchoolDto getItem();
}
