/*
 * Lists enabled TeachRoom rows that match optional campus, building, venue, venue-type and
 * seat-range filters. The rows are sorted by campus, building and venue name.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ITeachRoomDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachRoom;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * ClassName:TeachRoomDaoImpl
 *
 */
@Repository
public class TeachRoomDaoImpl extends BaseDao<TeachRoom> implements ITeachRoomDao {

	@Override
	public List<TeachRoom> getList(ArrangeQueryDto queryDto) {

		//条件
		String campusId = queryDto.getCampusId();//校区
		String buildingId = queryDto.getBuildingId();//建筑编号
		String venueId = queryDto.getVenueId();//场地编号
		String venueTypeCode = queryDto.getVenueTypeCode();//场地类型
		Integer minSeatNum = queryDto.getMinSeatNum();//最小座位数
		Integer maxSeatNum = queryDto.getMaxSeatNum();//最大座位数
		
		StringBuffer hql = new StringBuffer(" from TeachRoom where 1=1");
		
		if(StringUtils.isNoneEmpty(campusId)) { //校区
			hql.append(" and campusId=:campusId");
		}
		if(StringUtils.isNoneEmpty(buildingId)) { //建筑编号
			hql.append(" and buildingId=:buildingId");
		}
		if(StringUtils.isNoneEmpty(venueId)) { //场地编号
			hql.append(" and venueId=:venueId");
		}
		
		if(StringUtils.isNoneEmpty(venueTypeCode)) { //场地类型
			hql.append(" and venueTypeCode=:venueTypeCode");
		}
		
		// Both seat bounds are inclusive. For example, min 30 and max 60 keep rooms with 30 to 60
		// seats. If min is greater than max, nothing matches.
		if(minSeatNum!=null) { //最小座位数
			hql.append(" and seatCount>=:minSeatNum");
		}
		
		if(maxSeatNum!=null) { //最大座位数
			hql.append(" and seatCount<=:maxSeatNum");
		}
		
		// This condition is always added, so queryDto must carry an isEnabled value for the
		// parameter to bind.
		hql.append(" and isEnabled=:isEnabled");
		
		// Each name is sorted through the database function SORT_SIMPLIFIED_CHINESE, in the order
		// campus, then building, then venue.
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(campusName) asc,SORT_SIMPLIFIED_CHINESE(buildingName) asc,SORT_SIMPLIFIED_CHINESE(venueName) asc");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
