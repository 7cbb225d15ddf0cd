/*
 * Unpaged lookup of PracticeTacheClass rows, with every filter carried by one
 * PracticeTacheClassQueryDto, returned as a plain list rather than a Page.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheClassQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticeTacheClass;

import java.util.List;

public interface IPracticeTacheClassDao {

	List<PracticeTacheClass> getPracticeTacheClassList(PracticeTacheClassQueryDto practiceTacheClassQueryDto);

}
