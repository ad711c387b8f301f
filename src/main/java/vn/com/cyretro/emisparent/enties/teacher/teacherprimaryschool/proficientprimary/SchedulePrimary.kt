/*
 * Pairs an integer time, kept as a nullable Int, with a lecture list that starts null.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.proficientprimary

import vn.com.cyretro.emisparent.enties.lectureschedule.Lecture

class SchedulePrimary(time:Int){
   var time :Int? = time
    var listLecture :ArrayList<Lecture>? = null
}
