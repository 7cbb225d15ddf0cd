/*
 * Reads TheoreticalArrange entities, either as a page or as a single item, using ArrangeQueryDto
 * criteria.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.TheoreticalArrange;

/**
 * ClassName:ITheoreticalArrangeDao
 *
 */
public interface ITheoreticalArrangeDao {

	Page<TheoreticalArrange> getPagedList(ArrangeQueryDto queryDto);

	TheoreticalArrange getItem(ArrangeQueryDto queryDto);

}
