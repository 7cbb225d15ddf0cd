/*
 * Unpaged lookup of PracticeTache rows selected through a PracticeTacheQueryDto, returned as a
 * plain list with no paging.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticeTache;

import java.util.List;

public interface IPracticeTacheDtoDao {

	List<PracticeTache> getPracticeTacheList(PracticeTacheQueryDto practiceTacheQueryDto);

}
