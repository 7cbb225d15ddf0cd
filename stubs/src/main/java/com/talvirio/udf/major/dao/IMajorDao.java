/*
 * Stand-in for the platform's major DAO.
 */
package com.talvirio.udf.major.dao;

import com.talvirio.po.udf.Major;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.util.List;

public interface IMajorDao {

	List<Major> getAllList(MajorQueryDto queryDto);
}
