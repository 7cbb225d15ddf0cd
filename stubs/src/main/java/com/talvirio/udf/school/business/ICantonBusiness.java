/*
 * Stand-in for the platform's administrative division service.
 */
package com.talvirio.udf.school.business;

import com.talvirio.udf.school.dto.CantonDto;

import java.util.List;

public interface ICantonBusiness {

	List<CantonDto> getList();
}
