/*
 * Pages through Rooms records that are not marked deleted, using an HQL query whose named
 * parameter comes from the query object.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.dao.impl.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.rooms.dao.impl.IRoomsDao;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsQueryDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.cu.edu.examplan.Rooms;

import org.springframework.stereotype.Repository;

@Repository
public class RoomsDaoImpl extends BaseDao<Rooms> implements IRoomsDao {

	@Override
	public Page<Rooms> getPagedList(RoomsQueryDto roomsQueryDto,
			int pageIndex, int pageSize) {
		StringBuffer hql = new StringBuffer();
		hql.append(" from com.talvirio.po.cu.edu.examplan.Rooms where isDeleted = :isDeleted");
		// The query object is the parameter source for the HQL, so its isDeleted is set to the
		// not-deleted value here, overwriting whatever the caller supplied.
		roomsQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		// The base method takes pageSize before pageIndex, the reverse of this method's own
		// parameter order.
		Page<Rooms> pageResult = super.getObjectListByHql(hql.toString(), roomsQueryDto, pageSize, pageIndex, false);
		return pageResult;
	}
}
