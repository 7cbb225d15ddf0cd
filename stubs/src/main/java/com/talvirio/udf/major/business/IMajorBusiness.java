/*
 * Stand-in for the platform's major service.
 */
package com.talvirio.udf.major.business;

import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.util.List;

public interface IMajorBusiness {

	MajorDto getItem(String majorId);

	List<MajorDto> getList(MajorQueryDto queryDto);
}
