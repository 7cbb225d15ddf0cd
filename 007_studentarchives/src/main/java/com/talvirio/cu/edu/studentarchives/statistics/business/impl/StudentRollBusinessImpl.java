/*
 * Converts StudentRoll entities from IStudentRollDao into StudentRollDto objects for paged views,
 * plain lists, the current-semester roster and an Excel export. Each read copies entity properties
 * with Spring BeanUtils, then passes the whole DTO list to dictionaryCache.setCache. export reuses
 * getPagedList, then adds a semester display name from schoolCalendarBusiness and a joined
 * location string before filling the template at exportTemplatePath.
 */
package com.talvirio.cu.edu.studentarchives.statistics.business.impl;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.statistics.business.IStudentRollBusiness;
import com.talvirio.cu.edu.studentarchives.statistics.dao.IStudentRollDao;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.StudentRollDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.studentarchives.StatisticsOrderBy;
import com.talvirio.po.cu.edu.studentarchives.StudentRoll;
import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
@Transactional
public class StudentRollBusinessImpl  implements IStudentRollBusiness {
    @Resource
    private IStudentRollDao studentRollDao;
    @Resource
    private DictionaryCache dictionaryCache;
    @Resource
    private ISchoolCalendarBusiness schoolCalendarBusiness;

    /**
     * Classpath-relative path of the roster export template, taken from the
     * template.studentarchives.exportStudentRoll config entry.
     */
    @Value("#{config['template.studentarchives.exportStudentRoll']}")
    private String exportTemplatePath;
    @Override
    public Page<StudentRollDto> getPagedList(QueryStudentRollDto queryStudentRollDto, int pageIndex, int pageSize) {
        // Filtering, department authority and sorting all happen in the DAO; this method only
        // converts the entity page.
        Page<StudentRoll> studentRollPage =studentRollDao.getPagedList(queryStudentRollDto,pageIndex,pageSize);
        List<StudentRoll> studentRollList = studentRollPage.getList();
        List<StudentRollDto> studentRollDtoList = new ArrayList<StudentRollDto>();
        for(StudentRoll studentRoll:studentRollList){
            StudentRollDto studentRollDto  = new StudentRollDto();
            BeanUtils.copyProperties(studentRoll,studentRollDto);
            studentRollDtoList.add(studentRollDto);
        }
        // Runs after the property copy, so values it sets on the DTOs are not overwritten by
        // BeanUtils.copyProperties.
        dictionaryCache.setCache(studentRollDtoList,StudentRollDto.class);
        Page<StudentRollDto> studentRollDtoPage = new Page<>(pageSize,pageIndex,studentRollPage.getTotalRows());
        studentRollDtoPage.setList(studentRollDtoList);
        // The page index reported by the DAO replaces the requested one, and the totals come from
        // the same DAO page.
        studentRollDtoPage.setPageIndex(studentRollPage.getPageIndex());
        studentRollDtoPage.setTotalRows(studentRollPage.getTotalRows());
        return studentRollDtoPage;
    }

    @Override
    public FileExportDto export(QueryStudentRollDto queryStudentRollDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        // Finds the display name for the query's semester key, and the first matching value wins.
        // With no match, every row gets an empty semester. A null key throws NullPointerException
        // at equals.
        List<SchoolCalendarCommonDto> commonDtos = schoolCalendarBusiness.getSemesterList();
        String academicYearSemester="";
        for (SchoolCalendarCommonDto schoolCalendarCommonDto:commonDtos){
            if (queryStudentRollDto.getAcademicYearSemester().equals(schoolCalendarCommonDto.getValue())){
                academicYearSemester=schoolCalendarCommonDto.getName();
                break;
            }
        }
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // Uses page 0 with Constant.EXPORT_MAX_SIZE as the page size. The export therefore gets
        // the same filters, authority check, sort and dictionary handling as the paged view,
        // capped at that many rows.
        Page<StudentRollDto> page  = this.getPagedList(queryStudentRollDto,0,Constant.EXPORT_MAX_SIZE);
        List<StudentRollDto>studentRollList= new ArrayList<>();
        for (StudentRollDto studentRollDto:page.getList()){
            studentRollDto.setAcademicYearSemester(academicYearSemester);
            // Joins the non-null parts with spaces: province A, city null, area C gives "A C";
            // province A, city B, no area gives "A B " with a trailing space; all null gives "".
            String strProvinceCityArea ="";
            if (studentRollDto.getProvince()!=null){
                strProvinceCityArea = strProvinceCityArea+studentRollDto.getProvince()+" ";
            }
            if (studentRollDto.getCity()!=null){
                strProvinceCityArea = strProvinceCityArea+studentRollDto.getCity()+" ";
            }
            if (studentRollDto.getArea()!=null){
                strProvinceCityArea = strProvinceCityArea+studentRollDto.getArea() ;
            }
            studentRollDto.setProvinceCityArea(strProvinceCityArea);
            studentRollList.add(studentRollDto);
        }
        ExportExcel<StudentRollDto> exportExcel = new ExportExcel<>(path);
        exportExcel.createSheet("学生名册",0,studentRollList, StudentRollDto.class);
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName("学生名册_"+ DateUtils.formatSimpleData()+".xlsx");
        return fileExportDto;
    }

    @Override
    public List<StudentRollDto> getList(QueryStudentRollDto queryStudentRollDto,String orderBy) {
        // orderBy is passed to the DAO, which chooses the ORDER BY clause from it.
        List<StudentRoll> studentRollList =studentRollDao.getList(queryStudentRollDto,orderBy);
        List<StudentRollDto> studentRollDtoList = new ArrayList<StudentRollDto>();
        for(StudentRoll studentRoll:studentRollList){
            StudentRollDto studentRollDto  = new StudentRollDto();
            BeanUtils.copyProperties(studentRoll,studentRollDto);
            studentRollDtoList.add(studentRollDto);
        }
        dictionaryCache.setCache(studentRollDtoList,StudentRollDto.class);
        return studentRollDtoList;
    }

    @Override
    public List<StudentRollDto> getCurrentStudent(QueryStudentRollDto queryStudentRollDto,String orderBy) {
        // Builds the semester key as academic year, underscore, semester code (year Y and code S
        // give "Y_S"). It writes this onto the caller's query object, replacing whatever semester
        // it held.
        SchoolCalendar schoolCalendar =schoolCalendarBusiness.getCurrentItem();
        String academicYearSemester=schoolCalendar.getAcademicYear()+"_"+schoolCalendar.getSemesterCode();
        queryStudentRollDto.setAcademicYearSemester(academicYearSemester);
        // Sorting uses StatisticsOrderBy.CLASSINFO, which the DAO turns into ordering by class
        // name.
        List<StudentRoll> studentRollList =studentRollDao.getList(queryStudentRollDto, StatisticsOrderBy.CLASSINFO.getDescribe());
        List<StudentRollDto> studentRollDtoList = new ArrayList<StudentRollDto>();
        for(StudentRoll studentRoll:studentRollList){
            StudentRollDto studentRollDto  = new StudentRollDto();
            BeanUtils.copyProperties(studentRoll,studentRollDto);
            studentRollDtoList.add(studentRollDto);
        }
        dictionaryCache.setCache(studentRollDtoList,StudentRollDto.class);
        return studentRollDtoList;
    }

}
